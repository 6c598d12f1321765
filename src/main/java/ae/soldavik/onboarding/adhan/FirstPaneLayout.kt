package ae.soldavik.onboarding.adhan

import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class FirstPaneLayout(
    private val contentPadding: t2.q_2,
    private val isArabic: Boolean,
    private val adhanPreferenceList: List<AdhanPreference>,
    private val isNotificationSwitchChecked: Boolean,
    private val nextClicked: () -> Unit,
    private val errorMessage: (String) -> Unit,
    private val onNotificationSwitchChange: (Boolean) -> Unit,
    private val onItemClick: (Int, Boolean) -> Unit,
) : (N1.s_2, h2.m_2, Int) -> Unit {
    /**
     * paneScope is never checked or passed on, so no bits 6 step exists. The skip test masks 0x11,
     * bit 0 and bit 4 only.
     */
    override fun invoke(
        paneScope: N1.s_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer is skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        // The last argument is 0, so FirstPaneScreen receives no change state for any of its eight
        // values from this caller.
        FirstPaneScreen(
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
