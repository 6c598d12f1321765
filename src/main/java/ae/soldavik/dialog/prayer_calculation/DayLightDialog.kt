/*
 * Shows a bottom dialog that lists every DateAdjustment entry. This function owns the selected-key
 * state and a coroutine scope. DayLightDialogContent reads and writes that state on each tap, then
 * reports the chosen entry through onPrayerDayLightChanged after a short delay. A screen view is
 * also tracked under a fixed name.
 */
package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.screenview.TrackScreenViewEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.config.DateAdjustment
import ae.soldavik.dialog.R

@Composable
fun ShowDayLightDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isArabic: Boolean,
    daylightKey: Int,
    backgroundColor: Color = colorResource(R.color.dialog_bg),
    verticalPadding: Dp = 0.dp,
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, 2131100302, 10.dp),
    onDismissRequest: () -> Unit,
    onPrayerDayLightChanged: (DateAdjustment) -> Unit,
) {
    // Index of the last entry; no divider is drawn below it
    val indicesSize = remember {
        // With four entries this holds 3, so rows 0 to 2 get dividers. With no entries it holds
        // -1, and no divider is drawn.
        mutableIntStateOf(DateAdjustment.entries.size - 1)
    }

    // This is seeded once from daylightKey. Because remember has no key, a different daylightKey
    // passed later to this composable does not reset the highlighted row.
    val mCurrentPrayerDayLightKey: MutableIntState = remember {
        mutableIntStateOf(daylightKey)
    }

    // Delayed callbacks run in this scope. If this composable leaves composition during the delay,
    // they are cancelled and onPrayerDayLightChanged is not called.
    val coroutineScope = rememberCoroutineScope()

    ShowBottomDialog(
        backgroundColor = backgroundColor,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest,
    ) {
        DayLightDialogContent(
            horizontalPadding = horizontalPadding.value,
            isNormalPosture = isNormalPosture,
            coroutineScope = coroutineScope,
            mCurrentPrayerDayLightKey = mCurrentPrayerDayLightKey,
            indicesSize = indicesSize,
            onPrayerDayLightChanged = onPrayerDayLightChanged,
            isArabic = isArabic,
        )
    }

    TrackScreenViewEvent("Prayer Daylight Saving Dialog")
}
