/*
 * Builds the night-prayer reminder settings screen in Compose, reading a nullable
 * ReminderNightModel from SelviDorViewModel and sending each user change back through that view
 * model's update methods. RemindMeSelviDorScreenRoot holds the state: the collected model, the
 * language flag and two saveable flags that decide whether the before-Fajr dialog or the
 * night-duration dialog is shown. ReminderSelviDorScreen is stateless; it draws four switch rows
 * and reports taps and toggles through callbacks to the root. A dialog's result reaches the view
 * model only from the root, and the new model then flows back down through the collected state.
 */
package ae.soldavik.settings.reminder.night_prayer

import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.night_reminder.ShowRemindMeBeforeFajrDialog
import ae.soldavik.settings.reminder.syderio.ShowTimeDurationDialog
import ae.soldavik.settings.setting.SwitchItemUI
import app.screenview.TrackScreenViewEvent
import android.app.TimePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ae.soldavik.settings.R as CommonR
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import timber.log.Timber
import androidx.compose.material3.MaterialTheme
import app.prayer.lookup.PrayerName
import app.reminder.ReminderNightModel
import ae.soldavik.settings.R
import app.time.getCalendarValue
import java.util.Calendar

/**
 * Wires the view model to the stateless screen. A row callback either writes to the view model at
 * once or raises a dialog flag, and that dialog writes only when the user confirms.
 */
@Composable
fun RemindMeSelviDorScreenRoot(
    onBackPressed: () -> Unit,
    viewModel: SelviDorViewModel = hiltViewModel()
){
    // The remember key calls isArabic() on every recomposition, so a changed result replaces the
    // remembered derived state; otherwise the first value is reused.
    val isArabic by remember(viewModel.isArabic()) { derivedStateOf { viewModel.isArabic() } }
    // Null until the stored model arrives (after the first frame); the screen's rows wait for it.
    val reminderSelviDorState by viewModel.reminderSelviDorState.collectAsStateWithLifecycle()

    // rememberSaveable keeps the dialog open across configuration changes such as rotation,
    // because the flag is restored with the saved instance state.
    var showBeforeFajrDialog by rememberSaveable{ mutableStateOf(false) }
    if (showBeforeFajrDialog) {
        ShowRemindMeBeforeFajrDialog(
            onDismissRequest = { showBeforeFajrDialog = false },
            isArabic = isArabic,
            onReminderBeforeFajrSelected = { beforeFajrHourEnum ->
                showBeforeFajrDialog = false
                viewModel.updateBeforeFajrHour(beforeFajrHourEnum.key)
            },
        )
    }

    // Raised from the duration row's click. It is cleared either on dismiss or after a confirmed
    // selection has been sent to the view model.
    var showNightPartDurationDialog by rememberSaveable{ mutableStateOf(false) }
    val nightPartModel = reminderSelviDorState
    // Both checks are needed: the dialog is seeded from the stored from and to times, so it cannot
    // be built before the model exists even if the flag was restored as true.
    if (showNightPartDurationDialog && nightPartModel != null) {
        ShowTimeDurationDialog(
            startTime = nightPartModel.nightPartFromTime.getCalendarValue(),
            endTime = nightPartModel.nightPartToTime.getCalendarValue(),
            onDismissRequest = { showNightPartDurationDialog = false },
            onTimeSelected = { fromHour:Int, fromMinute:Int,toHour:Int, toMinute:Int ->
                        Timber.d("fromHour: $fromHour, fromMinute: $fromMinute, toHour: $toHour, toMinute: $toMinute")
                        viewModel.updateNightDuration(
                            fromHour,
                            fromMinute,
                            toHour,
                            toMinute,
                        )
                showNightPartDurationDialog = false
            },
        )
    }

    // Returning from the content lambda while the model is null leaves only the toolbar drawn; the
    // rows appear on the first recomposition after a model is emitted.
    AppTopAppBar(
        isCloseAction = false,
        onBackPressed = onBackPressed,
        title = stringResource(R.string.reminder_for_night_prayers),
    ) { paddingValues ->
        val model = reminderSelviDorState ?: return@AppTopAppBar
        ReminderSelviDorScreen(
            modifier = Modifier.padding(paddingValues),
            isArabic = isArabic,
            model = model,
            onBeforeFajrToggle = { enabled ->
                if (enabled) {
                    // Switching on does not enable the reminder directly. It opens the dialog, and
                    // only a confirm writes an hour value and turns the reminder on.
                    showBeforeFajrDialog = true
                } else {
                    // Switching off clears the before-Fajr flag.
                    viewModel.updateBeforeFajrEnable(false)
                }
            },
            onBeforeFajrClick = { showBeforeFajrDialog = true },
            selviDorTime = model.selviDorTime,
            onSelviDorToggle = { isEnabled ->
                viewModel.updateSelviDorEnable(isEnabled)
            },
            onSelviDorTimeSelected = { hour, minute -> viewModel.updateNightTime(hour, minute) },
            onNightPartToggle = { isLastThirdEnabled, isDurationEnabled ->
                viewModel.updateNightPartEnabled(isLastThirdEnabled, isDurationEnabled)
            },
            onDurationToggle = { showNightPartDurationDialog = true },
        )
    }
    // Passes a fixed screen name, so every visit reports the same event label whatever the
    // reminder state is.
    TrackScreenViewEvent("Reminder Me Night Prayer Screen")
}

/**
 * Stateless layout: every value comes from model or selviDorTime, and every change leaves through
 * a callback, so this function never writes state itself.
 */
@Composable
fun ReminderSelviDorScreen(
    modifier: Modifier,
    isArabic: Boolean,
    model: ReminderNightModel,
    onBeforeFajrToggle: (Boolean) -> Unit,
    onBeforeFajrClick: () -> Unit,
    selviDorTime: String,
    onSelviDorToggle: (Boolean) -> Unit,
    onSelviDorTimeSelected: (Int, Int) -> Unit,
    onNightPartToggle: (Boolean, Boolean) -> Unit,
    onDurationToggle: () -> Unit,
) {

    // Read once here and passed to each adaptiveDimension call, so all rows size their padding
    // from the same posture value.
    val isNormalPosture = LocalIsNormalPosture.current
        Column (
            modifier = modifier.verticalScroll(rememberScrollState())
        ){
            // The row click and the switch are separate paths: tapping the row always opens the
            // hour dialog, even when the reminder is off, while the switch goes to
            // onBeforeFajrToggle.
            SwitchItemUI(
                modifier = Modifier
                    .clickable { onBeforeFajrClick() }
                    .padding(vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)),
                text = stringResource(
                    CommonR.string.remind_me_before_s,
                    if (isArabic) PrayerName.FAJR.arabicName else PrayerName.FAJR.englishName
                ),
                checked = model.isBeforeFajrEnabled,
                onCheckedChange = { onBeforeFajrToggle(it) },
                content = {
                    Text(text = model.beforeFajrHour.toString(), modifier = Modifier)
                }
            )
            AppHorizontalDivider()

            // Captured during composition because the TimePickerDialog below is built inside a
            // click handler, where composition locals cannot be read.
            val context = LocalContext.current
            SwitchItemUI(
                modifier = Modifier
                    .clickable {
                        // The stored time string is parsed again on every click, so the picker
                        // always opens at the currently saved time rather than a remembered one.
                        val calendar = selviDorTime.getCalendarValue()
                        // The last argument false shows a 12-hour clock, but the callback still
                        // gets a 24-hour hourOfDay: choosing 11:15 PM calls
                        // onSelviDorTimeSelected(23, 15), and 3:30 AM gives (3, 30).
                        TimePickerDialog(
                            context,
                            { _, hourOfDay, minute -> onSelviDorTimeSelected(hourOfDay, minute) },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false
                        ).show()
                    }
                    .padding(vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)),
                text = stringResource(R.string.reminder_for_night_prayers),
                checked = model.isSelviDorEnabled,
                onCheckedChange = { onSelviDorToggle(it) },
                content = { Text(text = selviDorTime, modifier = Modifier) }
            )
            // Separates the two upper rows from the labelled last-part group below.
            Spacer(Modifier.height(adaptiveDimension(isNormalPosture, 2131099781, 20.dp)))

            // Only the top corners are rounded, so the label reads as a header tab sitting on the
            // rows that follow it.
            val labelShape = RoundedCornerShape(
                topStart = adaptiveDimension(isNormalPosture, 2131100302, 10.dp),
                topEnd = adaptiveDimension(isNormalPosture, 2131100302, 10.dp)
            )
            // The background is painted with the same shape before clip and padding, so the fill
            // keeps the rounded top and the padding only insets the text.
            SmallLabelText(
                text = stringResource(R.string.night_s_last_part),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.outline, labelShape)
                    .clip(labelShape)
                    .padding(
                        horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                        vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)
                    )
            )

            // Each night-part switch sends its own value with the other argument fixed at false;
            // here turning the last-third switch on sends (true, false).
            SwitchItemUI(
                modifier = Modifier
                    .padding(vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)),
                text = stringResource(R.string.remind_me_at_part_of_the_night),
                checked = model.isNightLastThirdPartEnabled,
                onCheckedChange = { onNightPartToggle(it, false) },
                content = { Spacer(Modifier.height(20.dp)) }
            )
            AppHorizontalDivider()

            // Tapping the row opens the duration dialog, while flipping the switch only sends
            // (false, value) through onNightPartToggle and opens no dialog.
            SwitchItemUI(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            onDurationToggle.invoke()
                        }
                    )
                    .padding(vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)),
                text = stringResource(R.string.night_prayer_duration),
                checked = model.isNightPartDurationEnabled,
                onCheckedChange = { onNightPartToggle(false, it) },
                content = {
                    Text(text = "${model.nightPartFromTime} - ${model.nightPartToTime}", modifier = Modifier)
                }
            )
            // Closes the last row so the group ends with a divider, like the rows above it.
            AppHorizontalDivider()
        }
}
