/*
 * Asks the view model to load reminder settings for a preference, keyed by its English title, as a
 * suspend block over a CoroutineScope.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import kotlinx.coroutines.CoroutineScope
import app.prayer.lookup.PrayerName
import app.prayer.lookup.ReminderType

internal class ReminderSettingsFetchEffect(
    private val adhanPreference: AdhanPreference,
    private val viewModel: PrayerReminderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        co: CoroutineScope
    ) {
        // Sunrise and the general public entry are skipped, and a null title sends no request.
        if (adhanPreference.titleEn != PrayerName.SUNRISE.englishName &&
            adhanPreference.titleEn != ReminderType.GENERAL_PUBLIC_UI_NAME.englishName) {
            adhanPreference.titleEn?.let { titleEn ->
                viewModel.getReminderSettings(titleEn)
            }
        }
    }
}
