/*
 * Draws the night reminder screen from the current model and routes its user actions. Toggles and
 * time picks call into the view model. The before-Fajr and duration clicks only set flags in
 * MutableState objects that the caller owns.
 */
package ae.soldavik.settings.reminder.night_prayer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.reminder.ReminderNightModel

/**
 * This class only ever sets the two click flags to true and never clears them.
 */
class SelviDorScreenContent(
    private val reminderSelviDorState: State<ReminderNightModel?>,
    private val viewModel: SelviDorViewModel,
    private val beforeFajrClicked: MutableState<Boolean>,
    private val isNightDurationClicked: MutableState<Boolean>,
    private val isArabic: State<Boolean>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Nothing is drawn while the state holds null, so the screen stays empty until a model
        // arrives; reading value during composition makes it recompose when the state changes.
        reminderSelviDorState.value?.let { reminderNightModel ->
            ReminderSelviDorScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                isArabic = isArabic.value,
                model = reminderNightModel,
                onNightPartToggle = { fromTime, toTime ->
                    viewModel.updateNightPartEnabled(fromTime, toTime)
                },
                onBeforeFajrClick = {
                    beforeFajrClicked.value = true
                },
                onDurationToggle = {
                    isNightDurationClicked.value = true
                },
                onBeforeFajrToggle = { it ->
                    viewModel.updateBeforeFajrEnable(it)
                },
                onSelviDorTimeSelected = { fromTime, toTime ->
                    viewModel.updateNightTime(fromTime, toTime)
                },
                onSelviDorToggle = {
                    viewModel.updateSelviDorEnable(it)
                },
                selviDorTime = reminderNightModel.selviDorTime
            )
        }
    }
}
