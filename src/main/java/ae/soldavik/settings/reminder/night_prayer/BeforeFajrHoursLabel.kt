/*
 * Shows a half-width small label with the reminder's hours-before-Fajr count and the Fajr name, in
 * Arabic or English as the constructor flag selects.
 */
package ae.soldavik.settings.reminder.night_prayer

import ae.soldavik.design_system.components.text.SmallLabelText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.settings.R
import app.reminder.ReminderNightModel
import app.prayer.lookup.PrayerName

class BeforeFajrHoursLabel(
    private val reminderNightModel: ReminderNightModel,
    private val isArabic: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Format arguments go in order: beforeFajrHour fills the first slot and the prayer name
        // the second; the scope parameter is not used.
        SmallLabelText(
            text = stringResource(
                id = R.string._s1_hrs_before_s2,
                reminderNightModel.beforeFajrHour,
                if (isArabic) PrayerName.FAJR.arabicName else PrayerName.FAJR.englishName
            ),
            modifier = Modifier.fillMaxWidth(0.5f)
        )
    }
}
