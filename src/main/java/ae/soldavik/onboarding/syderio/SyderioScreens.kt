/*
 * Shows a card with two rows, one for morning and one for evening syderio, where the user sets how
 * many times each repeats for one device, and reports each change through SyderioUpdateCallback.
 * SyderioPopUp resolves each type's preference from the given list, or builds a default for the
 * device, and seeds a saveable count from its repeatCount. Each row is drawn by SyderioItemUI. Its
 * plus and minus clicks go to a handler for that type, which computes the new count with
 * getSyderioOperationNumber, stores it, and then passes it with the resolved preference to
 * onUpdate.
 */
package ae.soldavik.onboarding.syderio

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.components.layout.PlusMinusComponent
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import syderio.SyderioType
import syderio.EveningSyderioType
import syderio.MorningSyderioType
import syderio.getSyderioOperationNumber
import constants.AppConstants
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import logging.AppLog
import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation
import app.theme.AppTheme

/**
 * The callback gets the syderio type, the new repeat count, and the preference that count applies
 * to, which may be a default.
 */
typealias SyderioUpdateCallback = (type: SyderioType, noOfTimes: Int, syderioPreference: SyderioPreference) -> Unit

/**
 * Draws one row: icon and label on the left at weight 0.45, and the count text with a plus/minus
 * control on the right at weight 0.55. The row holds no count of its own, so it shows whatever
 * noOfTime the caller passes. Clicks report the operation together with that current count.
 */
@Composable
private fun SyderioItemUI(
    enabled: Boolean,
    item: SyderioType,
    noOfTime: Int,
    onClickedChangeCallback: (operation: AthkarOperation, index: Int) -> Unit,
) {
    Row(
        modifier = Modifier.padding(adaptiveDimension(enabled, R.dimen.spacing_extra_small, 5.dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.weight(0.45f),
            horizontalArrangement = Arrangement.Start, // Start for left alignment
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppAsyncImage(
                item.icon, null, Modifier
                    .padding(horizontal = adaptiveDimension(enabled, R.dimen.spacing_extra_small, 5.dp))
                    .size(adaptiveDimension(enabled, R.dimen.jumb_20_24, 24.dp))
            )
            // The label text comes from the item's lable string resource.
            MediumBodyText(text = stringResource(item.lable))
        }
        Row(
            modifier = Modifier.weight(0.55f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Formats the current count into the times_s string at half font scale.
            SmallLabelText(
                text = stringResource(R.string.times_s, noOfTime),
                modifier = Modifier.padding(
                    adaptiveDimension(
                        enabled,
                        R.dimen.spacing_normal_medium,
                        10.dp
                    )
                ), fontScale = 0.5f
            )

            // Keyed on the callback and the count, so the lambda is rebuilt only when one of them
            // changes. It ignores its Int argument and sends the noOfTime this row was drawn with.
            val increase = remember(onClickedChangeCallback, noOfTime) {
                { _: Int -> onClickedChangeCallback(IncrementOperation, noOfTime) }
            }
            val decrease = remember(onClickedChangeCallback, noOfTime) {
                { _: Int -> onClickedChangeCallback(DecrementOperation, noOfTime) }
            }

            // count keeps the control in step with the count held by the caller.
            PlusMinusComponent(
                enabled,
                onIncrement = increase,
                onDecrement = decrease,
                count = noOfTime
            )
        }
    }
}

@Composable
fun SyderioPopUp(
    enabled: Boolean,
    deviceID: String,
    syderioPreference: List<SyderioPreference>?,
    onUpdate: SyderioUpdateCallback,
) {
    // Both remember keys are plain parameters, so a new deviceID or list builds a fresh derived
    // state, and the preference is resolved again.
    val morningState = remember(deviceID, syderioPreference) { derivedStateOf { findMorningPreference(deviceID, syderioPreference) } }
    val eveningState = remember(deviceID, syderioPreference) { derivedStateOf { findEveningPreference(deviceID, syderioPreference) } }

    // Keyed on the resolved repeatCount. When the stored count changes, the local count is
    // reseeded from it. Otherwise the user's local edits are kept across recompositions.
    val morningCount = rememberSaveable(morningState.value.repeatCount) { createMorningCountState(morningState) }
    val eveningCount = rememberSaveable(eveningState.value.repeatCount) { createEveningCountState(eveningState) }

    // Paints the surface colour in the medium shape and clips the content to that same shape.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
    ) {
        //morning
        SyderioItemUI(
            enabled = enabled,
            item = MorningSyderioType,
            noOfTime = morningCount.intValue,
        ) { operation, index -> handleMorningOperation(onUpdate, morningCount, morningState, operation, index) }

        // A thin outline-coloured divider separates the morning row from the evening row.
        AppHorizontalDivider(
            modifier = Modifier.padding(horizontal = adaptiveDimension(enabled, R.dimen.spacing_small_minus, 7.dp)),
            color = MaterialTheme.colorScheme.outline,
            thickness = 0.3.dp
        )
        //evening
        SyderioItemUI(
            enabled = enabled,
            item = EveningSyderioType,
            noOfTime = eveningCount.intValue,
        ) { operation, index -> handleEveningOperation(onUpdate, eveningCount, eveningState, operation, index) }
    }
}

// Stored preference for the type, or a default one for this device when none is stored
private fun findMorningPreference(
    deviceId: String,
    syderioPreference: List<SyderioPreference>?
): SyderioPreference {
    // The first preference whose type maps to morning wins, and any later duplicates are ignored.
    // A null list or no match yields a new default with id 0, fixed time strings and the standard
    // adhan sound key.
    return syderioPreference?.firstOrNull { SyderioType.getSyderioType(it.adhkarType) == MorningSyderioType }
        ?: SyderioPreference(
            0,
            SyderioType.getServerKeyTxt(MorningSyderioType),
            AppConstants.AUDIBLE_BOOK_ID,
            deviceId,
            "ADR",
            "11:00:00",
            "dua",
            "08:00:00",
            true,
            AdhanSound.STANDARD.soundServerKey
        )
}

/**
 * Same lookup as the morning one, but it matches the evening type, and its default carries
 * different fixed time strings.
 */
private fun findEveningPreference(
    deviceId: String,
    syderioPreference: List<SyderioPreference>?
): SyderioPreference {
    return syderioPreference?.firstOrNull { SyderioType.getSyderioType(it.adhkarType) == EveningSyderioType }
        ?: SyderioPreference(
            0,
            SyderioType.getServerKeyTxt(EveningSyderioType),
            AppConstants.AUDIBLE_BOOK_ID,
            deviceId,
            "ADR",
            "20:00:00",
            "dua",
            "18:00:00",
            true,
            AdhanSound.STANDARD.soundServerKey
        )
}

/**
 * Reads the resolved preference's repeatCount once; later changes arrive only through the
 * rememberSaveable key.
 */
private fun createMorningCountState(morningState: State<SyderioPreference>): MutableIntState {
    return mutableIntStateOf(morningState.value.repeatCount)
}

/**
 * Evening counterpart of the morning seed, reading the evening preference's repeatCount.
 */
private fun createEveningCountState(eveningState: State<SyderioPreference>): MutableIntState {
    return mutableIntStateOf(eveningState.value.repeatCount)
}

private fun handleMorningOperation(
    onUpdate: SyderioUpdateCallback,
    morningCount: MutableIntState,
    morningState: State<SyderioPreference>,
    operation: AthkarOperation,
    index: Int
) {
    // The new count is derived from the operation and the row's current count. It is stored before
    // onUpdate, so both the callback and the log see the new value. The preference passed on may
    // be the default with id 0, and its own repeatCount is left unchanged.
    morningCount.intValue = getSyderioOperationNumber(operation, index)
    onUpdate.invoke(MorningSyderioType, morningCount.intValue, morningState.value)
    AppLog.d("clickable....morning =${morningCount.intValue}")
}

private fun handleEveningOperation(
    onUpdate: SyderioUpdateCallback,
    eveningCount: MutableIntState,
    eveningState: State<SyderioPreference>,
    operation: AthkarOperation,
    index: Int
) {
    // Mirrors the morning handler. The evening count is updated first, then reported with the
    // resolved evening preference.
    eveningCount.intValue = getSyderioOperationNumber(operation, index)
    onUpdate.invoke(EveningSyderioType, eveningCount.intValue, eveningState.value)
    AppLog.d("clickable....evening =${eveningCount.intValue}")
}

// ============ Previews ============

@Preview(showBackground = true)
@Composable
private fun PreviewSyderioItemUI() {
    AppTheme {
        // The no-op callback leaves nothing to change the count, so the preview always shows 2.
        SyderioItemUI(true, MorningSyderioType, 2) { _, _ -> }
    }
}
