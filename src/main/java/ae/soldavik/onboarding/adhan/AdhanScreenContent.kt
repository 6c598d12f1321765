/*
 * Serves as the content lambda of an animated switch over a Boolean state. It renders
 * DefaultUIAdhanScreen when the state is true and FoldableAdhanScreen when it is false, passing
 * both the same captured padding, language flag, preference list, switch state and callbacks.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.ui.Modifier
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

class AdhanScreenContent(
    private val contentPadding: Modifier,
    private val isArabic: Boolean,
    private val adhanPreferenceList: List<AdhanPreference>?,
    private val isNotificationSwitchChecked: Boolean,
    private val nextClicked: () -> Unit,
    private val errorMessage: (String) -> Unit,
    private val onNotificationSwitchChange: (Boolean) -> Unit,
    private val onItemClick: (Boolean, String?) -> Unit
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The incoming changed bits are not forwarded, and each screen receives 0 as its change flags.
     */
    override fun invoke(scope: AnimatedContentScope, targetState: Boolean, composer: Composer, changed: Int) {
        // The screens differ only in which composable is called, so new parameters must be added
        // to both calls.
        if (targetState) {
            AdhanScreensKt.DefaultUIAdhanScreen(
                contentPadding,
                isArabic,
                adhanPreferenceList,
                isNotificationSwitchChecked,
                nextClicked,
                errorMessage,
                onNotificationSwitchChange,
                onItemClick,
                composer, 0
            )
        } else {
            AdhanScreens2Kt.FoldableAdhanScreen(
                contentPadding,
                isArabic,
                adhanPreferenceList,
                isNotificationSwitchChecked,
                nextClicked,
                errorMessage,
                onNotificationSwitchChange,
                onItemClick,
                composer, 0
            )
        }

    }
}
