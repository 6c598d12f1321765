/*
 * Logs the current reminder setting, the preference title and the view model's hash code as a
 * suspend block, changing no state.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import app.reminder.ReminderModel

internal class ReminderStateLogEffect(
    private val adhanPreference: AdhanPreference,
    private val viewModel: PrayerReminderViewModel,
    private val reminderSettingState: State<ReminderModel?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        co: CoroutineScope
    ) {
        // The hash code tells view model instances apart across log lines.
        AppLog.d("reminderSettingState ${reminderSettingState.value}, adhanPreference=${adhanPreference.titleEn} ${viewModel.hashCode()}")
    }
}
