/*
 * Holds the prayer list state and callbacks and passes them in a fixed positional order to
 * PrayerListTitle when invoked inside a lazy list item.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.PrayerListTitle
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PrayerListTitleItem(
    private val isNormalPosture: Boolean,
    private val isArabic: Boolean,
    private val adhanPreferenceList: List<AdhanPreference>,
    private val isNotificationSwitchChecked: Boolean,
    private val errorMessage: (String) -> Unit,
    private val onItemClick: (Boolean, String?) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Keep this argument order. isNormalPosture and isArabic are both Booleans, so swapping
        // them would still compile while giving the wrong flag to each.
        PrayerListTitle(
            isNormalPosture,
            isArabic,
            adhanPreferenceList,
            isNotificationSwitchChecked,
            errorMessage,
            onItemClick,
        )
    }
}
