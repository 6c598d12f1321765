/*
 * Opens a bottom dialog that holds a time range picker for the given start and end times, and
 * reports a screen view event named for the dialog.
 */
package ae.soldavik.settings.reminder.syderio

import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import app.screenview.TrackScreenViewEvent
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ae.soldavik.settings.R
import java.util.Calendar

/**
 * onTimeSelected receives four Ints from the picker and does nothing by default; the same
 * onDismissRequest goes to both the dialog and its content, so both report dismissal through one
 * callback.
 */
@Composable
fun ShowTimeDurationDialog(
    startTime: Calendar,
    endTime: Calendar,
    backgroundColor: Color = colorResource(R.color.dialog_bg),
    onDismissRequest: () -> Unit,
    context: Context = LocalContext.current,
    onTimeSelected: (Int, Int, Int, Int) -> Unit = { _, _, _, _ -> }
) {
    // The posture is read here, outside the dialog content, and passed down to the picker.
    val isNormalPosture = LocalIsNormalPosture.current
    ShowBottomDialog(
        backgroundColor = backgroundColor,
        horizontalPadding = 0.dp,
        verticalPadding = 0.dp,
        content = {
            TimeRangeDialogContent(
                isNormalPosture = isNormalPosture,
                context = context,
                startTime = startTime,
                endTime = endTime,
                onDismissRequest = onDismissRequest,
                onTimeRangeSelected = onTimeSelected
            )(this)
        },
        onDismissRequest = onDismissRequest
    )
    TrackScreenViewEvent(screenName = "Syderio Timing Dialog")
}
