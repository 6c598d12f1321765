/*
 * Renders a time-range editor: a header bar with cancel and done actions, then two tappable rows
 * that show a start and an end time as zero-padded 24-hour text. The four hour and minute values
 * live in remembered Compose state, seeded from the two Calendar arguments. Tapping a row opens a
 * platform TimePickerDialog prefilled from that state; its callback either writes the new value
 * back or shows a toast when the ordering check fails. Cancel only calls onDismissRequest, and
 * Done only passes the current four values to onTimeRangeSelected. Both checks compare minutes
 * since midnight, so a range that crosses midnight cannot be entered.
 */
package ae.soldavik.settings.reminder.syderio

import android.app.TimePickerDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.Locale
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import interaction.NoRippleInteractionSource

/**
 * Only the hour of day and minute of each Calendar are read. The callback receives start hour,
 * start minute, end hour and end minute, in that order.
 */
class TimeRangeDialogContent(
    private val isNormalPosture: Boolean,
    private val context: Context,
    private val startTime: Calendar,
    private val endTime: Calendar,
    private val onDismissRequest: () -> Unit,
    private val onTimeRangeSelected: (
        Int,
        Int,
        Int,
        Int,
    ) -> Unit,
) {
    /**
     * As an operator invoke, an instance is called like a composable function, with the caller's
     * ColumnScope as its argument.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // Stacks the header, start row, divider, end row and bottom spacer on the surface
            // colour.
            Column(
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            ) {
                // The state is remembered without keys, so the Calendars are read only on first
                // composition. A later recomposition at the same call site that passes different
                // Calendars does not reset the shown times.
                var startHour by remember { mutableIntStateOf(startTime.get(Calendar.HOUR_OF_DAY)) }
                var startMinute by remember { mutableIntStateOf(startTime.get(Calendar.MINUTE)) }
                var endHour by remember { mutableIntStateOf(endTime.get(Calendar.HOUR_OF_DAY)) }
                var endMinute by remember { mutableIntStateOf(endTime.get(Calendar.MINUTE)) }
                // Header with the cancel and done actions around the title
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surfaceContainer.copy(alpha = 0.4f)),
                ) {
                    // Each of the three texts has weight 1f, so they split the width into equal
                    // thirds. Cancel sits on the left, the centred title in the middle and
                    // right-aligned Done on the right.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                                .align(Alignment.Center),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        MediumTitleText(
                            text = stringResource(R.string.cancel),
                            modifier =
                                Modifier.weight(1f).clickable(
                                    interactionSource = NoRippleInteractionSource,
                                    indication = LocalIndication.current,
                                ) {
                                    // Nothing is reported on cancel, even after a picker has
                                    // changed the state.
                                    onDismissRequest()
                                },
                        )
                        MediumTitleText(
                            text = stringResource(R.string.duration),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center,
                        )
                        MediumTitleText(
                            text = stringResource(R.string.done),
                            modifier =
                                Modifier.weight(1f).clickable(
                                    interactionSource = NoRippleInteractionSource,
                                    indication = LocalIndication.current,
                                ) {
                                    // Sends the values the state holds at tap time, which are the
                                    // seed values if no picker was confirmed. No ordering check
                                    // runs here; only the picker callbacks below enforce ordering.
                                    onTimeRangeSelected(startHour, startMinute, endHour, endMinute)
                                },
                            textAlign = TextAlign.End,
                        )
                    }
                }
                // The whole row is the tap target. Its indication is null, so tapping shows no
                // visual feedback, unlike the header actions.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                            .clickable(
                                interactionSource = NoRippleInteractionSource,
                                indication = null,
                            ) {
                                // Opens prefilled with the current start. The final false puts the
                                // picker in 12-hour mode, while the row shows 24-hour text.
                                TimePickerDialog(
                                    context,
                                    { _, hourOfDay, minute ->
                                        // The start time may not be later than the end time
                                        if (hourOfDay * 60 + minute > endHour * 60 + endMinute) {
                                            // Example: with end at 18:30 (1110 minutes), picking
                                            // 18:31 (1111) lands here and keeps the old start.
                                            // Picking 18:30 is accepted because the test is
                                            // strictly greater, so start may equal end.
                                            Toast
                                                .makeText(
                                                    context,
                                                    context.getString(R.string.start_time_should_be_earlier_than_end_time),
                                                    Toast.LENGTH_SHORT,
                                                ).show()
                                        } else {
                                            // Writing the state triggers recomposition, which
                                            // refreshes the text below and the bounds used by the
                                            // end picker's check.
                                            startHour = hourOfDay
                                            startMinute = minute
                                        }
                                    },
                                    startHour,
                                    startMinute,
                                    false,
                                ).show()
                            },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MediumBodyText(text = stringResource(R.string.from))
                    // Locale.ENGLISH keeps ASCII digits whatever the device locale, and %02d pads
                    // each field. For example, hour 9 and minute 5 give "09:05".
                    MediumBodyText(
                        text =
                            String.format(
                                Locale.ENGLISH,
                                "%02d:%02d",
                                startHour,
                                startMinute,
                            ),
                    )
                }
                // The divider is inset only at its start edge, by the same adaptive amount as the
                // rows.
                AppHorizontalDivider(
                    modifier = Modifier.padding(start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                )
                // Padding is applied on all four sides before clickable, so the padded area is not
                // part of the tap target.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                                vertical = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                            ).clickable(
                                interactionSource = NoRippleInteractionSource,
                                indication = null,
                            ) {
                                // Opens prefilled with the current end, in 12-hour mode like the
                                // start picker.
                                TimePickerDialog(
                                    context,
                                    { _, hourOfDay, minute ->
                                        // The end time has to be later than the start time
                                        if (hourOfDay * 60 + minute > startHour * 60 + startMinute) {
                                            // The test is strictly greater, unlike the start
                                            // check. With start at 09:00 (540 minutes), choosing
                                            // 09:00 is refused and 09:01 (541) is kept.
                                            endHour = hourOfDay
                                            endMinute = minute
                                        } else {
                                            // A refused choice leaves the previous end time in
                                            // place; the picker has already closed.
                                            Toast
                                                .makeText(
                                                    context,
                                                    context.getString(R.string.please_select_a_time_greater_than_the_from_time),
                                                    Toast.LENGTH_SHORT,
                                                ).show()
                                        }
                                    },
                                    endHour,
                                    endMinute,
                                    false,
                                ).show()
                            },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MediumBodyText(text = stringResource(R.string.to_header))
                    // Same fixed-locale, zero-padded formatting as the start row.
                    MediumBodyText(
                        text =
                            String.format(
                                Locale.ENGLISH,
                                "%02d:%02d",
                                endHour,
                                endMinute,
                            ),
                    )
                }
                // Adds adaptive space below the last row, before the column ends.
                Spacer(
                    modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099731, 24.dp)),
                )
            }
        }
    }
}
