/*
 * Shows the night part's start and end times as one small label, each converted to 12-hour form
 * before being formatted into the string resource.
 */
package ae.soldavik.settings.reminder.night_prayer

import ae.soldavik.design_system.components.text.SmallLabelText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.settings.R
import app.reminder.ReminderNightModel
import app.time.convertTo12HourFormat

class SelviDorDurationLabel(
    private val reminderNightModel: ReminderNightModel
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The from time fills the first format slot and the to time the second.
        SmallLabelText(
            text = stringResource(
                id = R.string.to,
                convertTo12HourFormat(reminderNightModel.nightPartFromTime),
                convertTo12HourFormat(reminderNightModel.nightPartToTime)
            )
        )
    }
}
