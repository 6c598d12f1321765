/*
 * Builds the reminder screen from a view model and two State holders, and turns each step on a
 * reminder into a saved beforeAdhanMins change.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import operation.AthkarOperation
import app.reminder.ReminderModel

class RemindMeBeforeAdhanContent(
    private val viewModel: AdhanReminderSettingsViewModel,
    private val isArabicDelegate: State<Boolean>,
    private val reminderSettingListStateDelegate: State<List<ReminderModel>>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading the State values here makes this composable recompose when the language flag or
        // the reminder list changes.
        AdaptiveReminderAdhanBeforeScreen(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            isArabic = isArabicDelegate.value,
            reminderSettingListState = reminderSettingListStateDelegate.value,
            onNumberUpdated = remember(viewModel) {
                { operation: AthkarOperation, number: Int, reminderModel: ReminderModel ->
                    onReminderOperation(viewModel, operation, number, reminderModel)
                }
            }
        )
    }

    private companion object {
        fun onReminderOperation(
            viewModel: AdhanReminderSettingsViewModel,
            operation: AthkarOperation,
            number: Int,
            reminderModel: ReminderModel
        ) {
            // The view model steps the new value within 0..30, and it is saved even when
            // unchanged; for example, 30 incremented stays 30 and is written again.
            viewModel.updateReminderSettings(
                reminderModel.copy(
                    beforeAdhanMins = viewModel.getOperationNumber(
                        operation = operation,
                        number = number
                    )
                )
            )
        }
    }
}
