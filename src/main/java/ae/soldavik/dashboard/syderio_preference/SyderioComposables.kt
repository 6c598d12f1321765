/*
 * Builds a popup card where the user sets how many times the morning and evening syderio types
 * repeat. PopupMenu shows SyderioPopUp inside an animated Popup. SyderioPopUp finds each type's
 * preference in the list, or builds a default one, and keeps both counts in saveable state. It
 * draws one SyderioItemUI row per type. A row tap sends the operation and the current count up to
 * SyderioPopUp, which works out the new count with getSyderioOperationNumber, stores it, and then
 * calls onUpdate with the type, the new count and the matching preference.
 */
package ae.soldavik.dashboard.syderio_preference

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.dashboard.R
import ae.soldavik.design_system.components.layout.PlusMinusComponent
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import ae.soldavik.design_system.components.image.AppAsyncImage
import app.theme.AppTheme
import syderio.SyderioType
import syderio.EveningSyderioType
import syderio.MorningSyderioType
import syderio.getSyderioOperationNumber
import constants.AppConstants
import logging.AppLog
import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.screenview.TrackScreenViewEvent

/**
 * One row per syderio type: icon and label at the start, the count and plus/minus controls at the
 * end. It holds no state; the caller owns number.
 */
@Composable
fun SyderioItemUI(
    enabled: Boolean,
    syderioType: SyderioType,
    number: Int,
    onNumberUpdated: (AthkarOperation, Int) -> Unit
) {
    // SpaceBetween pushes the icon and label group to the start edge and the count and buttons
    // group to the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon size comes from adaptiveDimension, which takes enabled, a dimension
            // resource and a fallback of 27.dp; every spacing and size in this file uses the same
            // call.
            AppAsyncImage(
                syderioType.icon,
                null,
                Modifier.size(adaptiveDimension(enabled, 2131099755, 27.dp))
            )

            MediumBodyText(
                text = stringResource(syderioType.lable),
                modifier = Modifier.padding(
                    start = dimensionResource(2131100257)
                )
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // R.string.times_s is a format string, and number fills its placeholder.
            SmallLabelText(
                text = stringResource(R.string.times_s, number),
                modifier = Modifier.padding(horizontal = dimensionResource(2131100302))
            )

            // Both callbacks send the current count, not a changed one, together with the
            // operation, so the caller must compute the new value; enabled is passed on as
            // isExpand.
            PlusMinusComponent(
                isExpand = enabled,
                onIncrement = {
                    onNumberUpdated(
                        IncrementOperation,
                        number
                    )
                },
                onDecrement = {
                    onNumberUpdated(
                        DecrementOperation,
                        number
                    )
                },
                count = number,
            )
        }
    }
}

/**
 * Holds the two counts that SyderioItemUI leaves to its caller, and turns each row operation into
 * a new count before it reports the change through onUpdate.
 */
@Composable
internal fun SyderioPopUp(
    enabled: Boolean,
    deviceID: String,
    syderioPreference: List<SyderioPreference>,
    onClose: (() -> Unit)? = null,
    onUpdate: (SyderioType, Int, SyderioPreference) -> Unit,
) {
    // Falls back to a default preference when the device has none for this syderio type
    val morning by remember(syderioPreference, deviceID) {
        // Because remember is keyed on the list and deviceID, a new list or device rebuilds this
        // derived value; firstOrNull takes the first matching entry, so any later duplicate of the
        // same type is ignored.
        derivedStateOf {
            syderioPreference.firstOrNull {
                SyderioType.getSyderioType(it.adhkarType) == MorningSyderioType
            } ?: SyderioPreference(
                0,
                MorningSyderioType.serverKey,
                AppConstants.AUDIBLE_BOOK_ID,
                deviceID,
                "ADR",
                "11:00:00",
                "dua",
                "08:00:00",
                true,
                AdhanSound.STANDARD.soundServerKey
            )
        }
    }
    // This mirrors the morning lookup; the default differs only in the evening type key and its
    // two time strings.
    val evening by remember(syderioPreference, deviceID) {
        derivedStateOf {
            syderioPreference.firstOrNull {
                SyderioType.getSyderioType(it.adhkarType) == EveningSyderioType
            } ?: SyderioPreference(
                0,
                EveningSyderioType.serverKey,
                AppConstants.AUDIBLE_BOOK_ID,
                deviceID,
                "ADR",
                "20:00:00",
                "dua",
                "18:00:00",
                true,
                AdhanSound.STANDARD.soundServerKey
            )
        }
    }

    // rememberSaveable has no keys here, so repeatCount is read only when the state is first
    // created; if syderioPreference changes later, these counts are not reset from it.
    var morningSyderioCountState by rememberSaveable { mutableIntStateOf(morning.repeatCount) }
    var eveningSyderioCountState by rememberSaveable { mutableIntStateOf(evening.repeatCount) }

    // This screen width is used only to size the end padding when enabled is false.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // When enabled is false, the end padding is screenWidth / 2.1; for example, 420 dp gives 200
    // dp. The background and clip share one shape, and the last padding comes after them, so the
    // content sits inset inside the coloured card.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = dimensionResource(2131100302),
                end = if (enabled) dimensionResource(2131100085) else (screenWidth / 2.1).dp
            )
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .padding(adaptiveDimension(enabled, 2131099659, 15.dp))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumTitleText(text = stringResource(R.string.send_syderio))

            // clip(CircleShape) comes before clickable, so the touch area and its indication
            // follow the circle; if onClose is null, a tap does nothing.
            AppAsyncImage(
                R.drawable.close,
                "Close",
                Modifier
                    .size(adaptiveDimension(enabled, 2131099781, 30.dp))
                    .clip(CircleShape)
                    .clickable {
                        onClose?.invoke()
                    }
            )
        }

        Spacer(Modifier.height(adaptiveDimension(enabled, 2131099719, 15.dp)))

        // The new count is stored before onUpdate runs, so the callback and the log line both see
        // the updated value. The preference passed along may be the default built above, which has
        // id 0.
        SyderioItemUI(
            enabled,
            MorningSyderioType,
            morningSyderioCountState
        ) { operation, value ->
            morningSyderioCountState = getSyderioOperationNumber(operation, value)
            onUpdate.invoke(
                MorningSyderioType,
                morningSyderioCountState,
                morning
            )
            AppLog.d("clickable....morning =$morningSyderioCountState")
        }

        // The spacers around the divider put the same gap above and below it, so the two rows are
        // split evenly.
        Spacer(Modifier.height(adaptiveDimension(enabled, 2131099659, 15.dp)))

        HorizontalDivider(thickness = 0.5.dp)

        Spacer(Modifier.height(adaptiveDimension(enabled, 2131099659, 15.dp)))

        // This does the same as the morning row, but updates eveningSyderioCountState and sends
        // the evening preference.
        SyderioItemUI(
            enabled,
            EveningSyderioType,
            eveningSyderioCountState
        ) { operation, value ->
            eveningSyderioCountState = getSyderioOperationNumber(operation, value)
            onUpdate.invoke(
                EveningSyderioType,
                eveningSyderioCountState,
                evening
            )
            AppLog.d("clickable....evening =$eveningSyderioCountState")
        }
    }
}

/**
 * Shows the syderio card in a popup at offset (window coordinates), fading in and out as
 * expanded changes; a tap outside or back runs onDismiss.
 */
@Composable
fun PopupMenu(
    enabled: Boolean,
    offset: IntOffset,
    expanded: Boolean,
    onDismiss: (() -> Unit)? = null,
    deviceID: String,
    syderioPreference: List<SyderioPreference>,
    onUpdate: (SyderioType, Int, SyderioPreference) -> Unit,
) {
    // While expanded turns false, AnimatedVisibility keeps the popup in composition until fadeOut
    // ends, and then removes it.
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // onDismiss serves two roles: it is the popup's dismiss request and the close icon's
        // onClose, so tapping outside, pressing back and tapping the close icon all run the same
        // handler.
        Popup(offset = offset, onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
            SyderioPopUp(
                enabled,
                deviceID,
                syderioPreference,
                onDismiss,
                onUpdate
            )
        }
        // The event sits inside AnimatedVisibility, so it is composed only while the content is
        // visible and comes into composition each time the popup appears.
        TrackScreenViewEvent("Syderio Setting")
    }
}

/**
 * The preview shows an enabled morning row with a count of 1 and a callback that does nothing, so
 * the plus and minus buttons do not change the count here.
 */
@Preview
@Composable
private fun PreviewSyderioItemUI() {
    AppTheme {
        SyderioItemUI(
            true,
            MorningSyderioType,
            1,
        ) { _, _ ->
        }
    }
}
