/*
 * Draws one row of the Adhan preference list for a lazy list, by index. Every row shares the same
 * MutableState holders, and the click action writes to them when a row is tapped.
 */
package ae.soldavik.dialog.adhan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.dialog.prayer_preference.AlertPreference

class AdhanItemListContent(
    private val items: List<AdhanPreference>,
    private val isArabic: Boolean,
    private val prayerPreferenceClicked: MutableState<Boolean>,
    private val clickedAdhanPreference: MutableState<AdhanPreference?>,
    private val clickedPrayerNotificationPreferenceEnum: MutableState<AlertPreference?>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val preference = items[index]
        // The click action is remembered per preference, so a new one is built only when the item
        // at this index changes.
        val onClick = remember(preference) {
            AdhanPreferenceClickAction(
                preference,
                prayerPreferenceClicked,
                clickedAdhanPreference,
                clickedPrayerNotificationPreferenceEnum
            )
        }
        // isArabic picks the local title for the row.
        AdhanItem(preference = preference, useLocalTitle = isArabic, onClick = onClick)
    }
}
