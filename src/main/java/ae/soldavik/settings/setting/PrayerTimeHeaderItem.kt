/*
 * Shows the prayer-time-calculations section header in a lazy list, upper-casing the localized
 * title under Locale.ENGLISH rather than the device's own locale.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import ae.soldavik.settings.R.string as StringResources

@Composable
fun LazyItemScope.PrayerTimeHeaderItem() {
    HeaderSettingItemUI(
        title = (stringResource(StringResources.prayer_time_calculations)
            .uppercase(Locale.ENGLISH)),
    )
}
