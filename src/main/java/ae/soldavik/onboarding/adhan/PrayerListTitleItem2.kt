/*
 * Renders one lazy-list item as the prayer list title, passing posture, language, the nullable
 * preference list, switch state and both callbacks to AdhanComponentsKt.PrayerListTitle. invoke
 * folds the itemScope change state into dirty, may skip, and otherwise forwards only that state.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class PrayerListTitleItem2(
    private val isNormalPosture: Boolean,
    private val isArabic: Boolean,
    private val adhanPreferenceList: List<AdhanPreference>?,
    private val isNotificationSwitchChecked: Boolean,
    private val errorMessage: (String) -> Unit,
    private val onItemClick: (Boolean, String?) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // When the caller recorded nothing, 4 or 2 is set so the test below sees itemScope's
            // state; with changed 16 the result is 20 or 18, and only 18 can skip.
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        // Skip when nothing changed and the composer is skipping
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        AdhanComponentsKt.PrayerListTitle(
            itemScope,
            isNormalPosture,
            isArabic,
            adhanPreferenceList,
            isNotificationSwitchChecked,
            errorMessage,
            onItemClick,
            composer,
            dirty and 0xe,
        )
    }
}
