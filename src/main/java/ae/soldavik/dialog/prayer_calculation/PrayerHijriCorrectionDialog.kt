/*
 * Builds a bottom sheet with a title and one row per DayOffset entry. Each row is drawn by
 * HijriCorrectionItemContent, which gets the full entry list, its own index and the shared state
 * and callback rather than a single entry. The selected offset is one Int state seeded from
 * hijriCorrectionKey and passed to every row, so all rows read and write the same selection.
 */
@file:JvmName("PrayerHijriCorrectionDialogKt")

package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.config.DayOffset
import app.screenview.TrackScreenViewEvent

/** Bottom sheet for the Hijri date correction: one [HijriCorrectionItemContent] row per [DayOffset]. */
@Composable
fun ShowPrayerHijriCorrectionDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isArabic: Boolean,
    hijriCorrectionKey: Int,
    dialogBackgroundColor: Color = colorResource(id = R.color.dialog_bg),
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, R.dimen.dialog_spacing_3, 10.dp),
    onDismissRequest: () -> Unit,
    onPrayerHijriCorrectionChanged: (DayOffset) -> Unit
) {
    val items = DayOffset.entries
    // Holds the last index, for example 4 for five entries. It is seeded once and handed to each
    // row with that row's index.
    val indicesSize = remember { mutableIntStateOf(items.lastIndex) }
    // Remembered without a key, so a new hijriCorrectionKey is ignored while the sheet stays
    // composed. The single MutableIntState instance goes to every row, so a write by one row is
    // seen by all.
    val mCurrentPrayerHijriCorrectionKey = remember { mutableIntStateOf(hijriCorrectionKey) }
    // One scope is shared by all rows and is cancelled when the sheet leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The rounded container uses the same shape for both its background and its clip, as in the
    // latitude sheet.
    val corner = RoundedCornerShape(adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp))

    ShowBottomDialog(
        backgroundColor = dialogBackgroundColor,
        verticalPadding = 0.dp,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest,
    ) {
        LargeTitleText(
            text = stringResource(R.string.hijri_correction),
            modifier = Modifier.padding(bottom = horizontalPadding),
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp))
                .background(MaterialTheme.colorScheme.surface, corner)
                .clip(corner)
        ) {
            // Rows are generated by count rather than by entry. Note that horizontalPadding is
            // passed as its raw Float value, not as a Dp.
            items(items.size) { index ->
                HijriCorrectionItemContent(
                    items, coroutineScope, onPrayerHijriCorrectionChanged, horizontalPadding.value,
                    mCurrentPrayerHijriCorrectionKey, isArabic, isNormalPosture, indicesSize, index,
                )
            }
        }
    }
    // Placed after the sheet with a fixed screen name.
    TrackScreenViewEvent("Prayer Hijri Correction Dialog")
}
