/*
 * Renders two minute counters for one prayer's reminder in a column. The first is bound to
 * afterAdhanMins with BeforeIqamaAlert, and the second to beforeAdhanMins with BeforeAdhanAlert.
 * Each counter's callback steps its value through getAfterAdhanOperationNumber, which keeps it
 * within 0..30. It then copies the loaded reminder with the new value and passes the copy to
 * updateReminder under the preference's English title.
 */
package ae.soldavik.dialog.prayer_preference

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import operation.AthkarOperation
import app.reminder.ReminderModel

class AdvancedNotificationContent(private val isNormalPosture: Boolean, private val reminderSettingState: ReminderModel?, private val viewModel: PrayerReminderViewModel, private val adhanPreference: AdhanPreference) {


    @Composable
    fun ColumnScope.Content() {
        // The counter shows 0 until a reminder is loaded. At 30 an increment leaves 30, and at 0 a
        // decrement leaves 0.
        AdvancedNotificationItem(
            isNormalPosture,
            reminderSettingState?.afterAdhanMins ?: 0, BeforeIqamaAlert.INSTANCE,
            remember(viewModel, reminderSettingState, adhanPreference) {
                { operation: AthkarOperation, number: Int ->
                    val numberOfMinutes: Int = viewModel.getAfterAdhanOperationNumber(operation, number)
                    // With no reminder loaded, nothing is saved. apply returns the reminder
                    // unchanged, so only the copy reaches updateReminder, which saves it only when
                    // its prayerNameEng matches titleEn.
                    reminderSettingState?.apply {
                        copy(
                            afterAdhanMins = numberOfMinutes
                        ).also {
                            viewModel.updateReminder(it, adhanPreference.titleEn ?: "")
                        }
                    }
                }
            }
        )

        AdvancedNotificationItem(
            isNormalPosture,
            reminderSettingState?.beforeAdhanMins ?: 0, BeforeAdhanAlert.INSTANCE,
            remember(viewModel, reminderSettingState, adhanPreference) {
                { operation: AthkarOperation, number: Int ->
                    val numberOfMinutes: Int = viewModel.getAfterAdhanOperationNumber(operation, number)
                    reminderSettingState?.apply {
                        copy(
                            beforeAdhanMins = numberOfMinutes
                        ).also {
                            viewModel.updateReminder(it, adhanPreference.titleEn ?: "")
                        }
                    }
                }
            }
        )
    }

}
