/*
 * Draws the first pane of a box layout by forwarding all eight constructor values to
 * AdhanScreens2Kt.FirstPaneScreen. paneScope is never read, so no state is recorded for it and
 * only the caller's flags decide the skip.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class FirstPaneLayout(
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
            // Reached only when bit 4 is set and bit 0 is clear; changed 17 masks to 17 and never
            // gets here.
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Flags of 0 give FirstPaneScreen no recorded state for any of its arguments.
        AdhanScreens2Kt.FirstPaneScreen(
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
