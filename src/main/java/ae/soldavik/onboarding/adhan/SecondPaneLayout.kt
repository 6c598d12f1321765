/*
 * Draws the second pane of a box layout by handing all eight constructor values to
 * AdhanScreens2Kt.SecondPaneScreen. paneScope is not used, so no state is recorded for it and the
 * skip depends on the caller's flags alone.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class SecondPaneLayout(
    private val contentPadding: Modifier,
    private val isArabic: Boolean,
    private val adhanPreferenceList: List<AdhanPreference>?,
    private val isNotificationSwitchChecked: Boolean,
    private val nextClicked: () -> Unit,
    private val errorMessage: (String) -> Unit,
    private val onNotificationSwitchChange: (Boolean) -> Unit,
    private val onItemClick: (Boolean, String?) -> Unit,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(
        paneScope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer is skipping
        if ((changed and 0x11) == 16) {
            // Reached only with bit 4 set and bit 0 clear; changed 16 gets here, while 17 masks to
            // 17 and recomposes.
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Passing 0 as flags means SecondPaneScreen gets no recorded state for its arguments.
        AdhanScreens2Kt.SecondPaneScreen(
            contentPadding,
            isArabic,
            adhanPreferenceList,
            isNotificationSwitchChecked,
            nextClicked,
            errorMessage,
            onNotificationSwitchChange,
            onItemClick,
            composer,
            0,
        )
    }
}
