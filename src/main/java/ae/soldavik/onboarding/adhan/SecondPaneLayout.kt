package ae.soldavik.onboarding.adhan

import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class SecondPaneLayout(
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
     * Same shape as FirstPaneLayout. The skip test looks only at bits 0x11 of changed, because
     * paneScope takes no part.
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
        // Forwards the constructor values unchanged with flags 0. Any change tracking for them
        // must happen inside SecondPaneScreen, not here.
        SecondPaneScreen(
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
