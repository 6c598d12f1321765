package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.PrayerListTitle
import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class PrayerListTitleItem2(
    private val isNormalPosture: Boolean,
    private val isArabic: Boolean,
    private val adhanPreferenceList: List<AdhanPreference>,
    private val isNotificationSwitchChecked: Boolean,
    private val errorMessage: (String) -> Unit,
    private val onItemClick: (Int, Boolean) -> Unit,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(
        itemScope: O1.e_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        // Nothing but itemScope is tracked here. The six constructor values, including the list
        // and both callbacks, never add bits to dirty.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as h2.q_2).g(itemScope)) 4 else 2
        }
        // Skip when nothing changed and the composer is skipping
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        // The skip above may leave PrayerListTitle uncalled even if adhanPreferenceList's contents
        // differ, because the list adds no bits to dirty.
        PrayerListTitle(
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
