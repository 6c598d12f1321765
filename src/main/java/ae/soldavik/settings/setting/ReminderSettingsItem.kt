/*
 * Draws one card of reminder settings inside a lazy list: two tappable rows with arrows, a
 * night-prayer reminder switch, morning and evening repeat-count controls, and a row showing the
 * morning and evening time ranges. The composable holds no state of its own. Every value shown
 * comes from its parameters, and every tap or change goes out through a callback. The caller
 * therefore owns the preferences and must recompose with new values before anything on screen
 * changes.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import syderio.SyderioType
import syderio.EveningSyderioType
import syderio.MorningSyderioType
import operation.AthkarOperation
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import manualcorrection.ManualCorrectionItem
import ae.soldavik.settings.R as SettingsR
import app.time.convertTo12HourFormat

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item. Both
 * SyderioPreference parameters must carry a non-null startTime and endTime, because the duration
 * row asserts them with !!.
 */
@Composable
fun LazyItemScope.ReminderSettingsItem(
    isNormalPosture: Boolean,
    onRemindMeBeforeIqamaClicked: () -> Unit,
    onRemindMeBeforeAdhanClicked: () -> Unit,
    onReminderNightSectionClicked: (Boolean) -> Unit,
    reminderForSelviDor: Boolean,
    reminderNightSwitchChange: (Boolean) -> Unit,
    morningSyderioPreferenceState: SyderioPreference,
    onNumberUpdated: (AthkarOperation, Int, SyderioType, SyderioPreference) -> Unit,
    eveningSyderioPreferenceState: SyderioPreference,
    onDurationUpdated: (SyderioType, SyderioPreference) -> Unit,
) {
    // The corner radius and every divider inset below pass the same isNormalPosture, resource id
    // and 15.dp fallback to adaptiveDimension, so the card edge and the divider starts stay in
    // step and should be changed together.
    WhiteRoundedShapeLayout(
        shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
    ) {
        // Only forwards the tap; any navigation or dialog is left to the caller.
        TextWithArrow(
            modifier = Modifier.clickable { onRemindMeBeforeIqamaClicked() },
            text = stringResource(SettingsR.string.remind_me_before_iqama)
        )
        // Padding is applied only at the start, so the line runs on to the card's end edge.
        AppHorizontalDivider(modifier = Modifier.padding(
            start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
        ))
        TextWithArrow(
            modifier = Modifier.clickable { onRemindMeBeforeAdhanClicked() },
            text = stringResource(SettingsR.string.remind_me_before_adhan)
        )
        AppHorizontalDivider(modifier = Modifier.padding(
            start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
        ))
        // Tapping the row reports the current reminderForSelviDor to
        // onReminderNightSectionClicked, while the switch reports its new checked value to
        // reminderNightSwitchChange. With checked true, the row sends true and the switch sends
        // false. The switch only moves once the caller passes the new value back in.
        SwitchItemUI(
            modifier = Modifier.clickable { onReminderNightSectionClicked(reminderForSelviDor) },
            text = stringResource(SettingsR.string.reminder_for_night_prayers),
            checked = reminderForSelviDor,
            onCheckedChange = { reminderNightSwitchChange(it) }
        )
        AppHorizontalDivider(modifier = Modifier.padding(
            start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
        ))
        // The count shown is repeatCount from the preference. The action forwards the operation
        // and number with MorningSyderioType and the current preference, so the caller must supply
        // the updated preference for the count to change.
        ManualCorrectionItem(isCompact = isNormalPosture,
            modifier = Modifier.padding(
                horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                vertical = adaptiveDimension(isNormalPosture, 2131099769, 5.dp)
            ),
            number = morningSyderioPreferenceState.repeatCount,
            text = stringResource(MorningSyderioType.lable),
            label = R.string.times_s,
            onNumberUpdated = { operation, number ->
                onNumberUpdated(operation, number, MorningSyderioType, morningSyderioPreferenceState)
            })
        AppHorizontalDivider(modifier = Modifier.padding(
            start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
        ))

        // Same as the morning item, but bound to EveningSyderioType and the evening preference.
        // Swapping either argument would write one period's count into the other.
        ManualCorrectionItem(isCompact = isNormalPosture,
            modifier = Modifier.padding(
                horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                vertical = adaptiveDimension(isNormalPosture, 2131099769, 5.dp)
            ),
            number = eveningSyderioPreferenceState.repeatCount,
            text = stringResource(EveningSyderioType.lable),
            label = R.string.times_s,
            onNumberUpdated = { operation, number ->
                onNumberUpdated(operation, number, EveningSyderioType, eveningSyderioPreferenceState)
            })

        AppHorizontalDivider(modifier = Modifier.padding(
            start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
        ))

        // Morning and evening durations share the row equally
        Modifier.fillMaxWidth().let {
            // Both children take weight 1f, so SpaceBetween has no spare width left to distribute.
            Row(modifier = it,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // The range comes from the to string, with the two converted times as its format
                // arguments. A null startTime or endTime throws a NullPointerException during
                // composition rather than showing a blank. The tap sends MorningSyderioType with
                // the preference as it is now, so the caller receives the values to edit.
                BodyTitleItemUI(modifier = Modifier.weight(1f).clickable {
                    onDurationUpdated(MorningSyderioType, morningSyderioPreferenceState)
                },
                    bodyTitle = stringResource(SettingsR.string.morning_duration),
                    bodyValue = stringResource(
                        SettingsR.string.to,
                        convertTo12HourFormat(morningSyderioPreferenceState.startTime!!
                            ),
                        convertTo12HourFormat(morningSyderioPreferenceState.endTime!!
                            )
                    ))

                // Mirrors the morning cell, using EveningSyderioType and the evening preference,
                // and asserts its times non-null in the same way.
                BodyTitleItemUI(modifier = Modifier.weight(1f).clickable {
                    onDurationUpdated(EveningSyderioType, eveningSyderioPreferenceState)
                },
                    bodyTitle = stringResource(SettingsR.string.evening_duration),
                    bodyValue = stringResource(
                        SettingsR.string.to,
                        convertTo12HourFormat(eveningSyderioPreferenceState.startTime!!
                            ),
                        convertTo12HourFormat(eveningSyderioPreferenceState.endTime!!
                            )
                    ))
            }
        }
    }
}
