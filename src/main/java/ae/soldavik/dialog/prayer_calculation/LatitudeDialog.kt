/*
 * Builds a bottom sheet that lists every HighLatitudeMethod entry as a tappable row under a title,
 * with a tick beside the selected one. The selection lives in local state seeded from
 * prayerLatitudeKey, so a tap moves the tick at once. A coroutine from the composition's scope
 * then hands the chosen method to the caller. The sheet never closes itself on a tap; closing is
 * left to onDismissRequest or to whatever the caller does with the reported method.
 */
@file:JvmName("LatitudeDialogKt")

package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.config.HighLatitudeMethod
import app.screenview.TrackScreenViewEvent
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom sheet for choosing the high-latitude rule. A tapped row is ticked at once and reported through
 * onPrayerLatitudeChanged 300 ms later, as the madhab sheet does.
 */
@Composable
fun ShowLatitudeDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isArabic: Boolean,
    prayerLatitudeKey: String,
    dialogBackgroundColor: Color = colorResource(id = R.color.dialog_bg),
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, R.dimen.dialog_spacing_3, 10.dp),
    onDismissRequest: () -> Unit,
    onPrayerLatitudeChanged: (HighLatitudeMethod) -> Unit
) {
    // Remembered without a key, so prayerLatitudeKey is read only on first composition; a later
    // change of that argument does not move the tick while the sheet stays composed.
    val mCurrentPrayerLatitudeKey = remember { mutableStateOf(prayerLatitudeKey) }
    // This scope is cancelled when the sheet leaves the composition, so a pending report is
    // dropped if the sheet goes away within the delay.
    val coroutineScope = rememberCoroutineScope()
    // One shape serves both the background and the clip, so the rows and dividers are cut to the
    // same rounded corners that are painted.
    val corner = RoundedCornerShape(adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp))

    ShowBottomDialog(
        backgroundColor = dialogBackgroundColor,
        verticalPadding = 0.dp,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest,
    ) {
        LargeTitleText(
            text = stringResource(R.string.high_latitude_adjustment),
            modifier = Modifier.padding(bottom = horizontalPadding),
        )
        // Background comes before clip: the first paints the rounded surface and the second keeps
        // the row contents inside it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp))
                .background(MaterialTheme.colorScheme.surface, corner)
                .clip(corner)
        ) {
            // Entry order sets row order, and lastIndex decides where dividers stop.
            val items = HighLatitudeMethod.entries
            itemsIndexed(items) { index, method ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(interactionSource = NoRippleInteractionSource, indication = null) {
                            // The key is the same string form as prayerLatitudeKey, which is what
                            // the tick test compares against.
                            mCurrentPrayerLatitudeKey.value = method.key
                            // Each tap launches its own coroutine, so tapping two rows within 300
                            // ms reports both methods, each 300 ms after its own tap.
                            coroutineScope.launch {
                                delay(300)
                                onPrayerLatitudeChanged(method)
                            }
                        }
                        .padding(horizontal = horizontalPadding * 2, vertical = horizontalPadding * 2),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the label language depends on isArabic; the selection is still matched
                    // by key.
                    MediumBodyText(text = if (isArabic) method.arabicName else method.englishName)
                    // At most one row is ticked; if the starting key matches no entry, none is
                    // until a tap.
                    if (mCurrentPrayerLatitudeKey.value == method.key) {
                        AppAsyncImage(
                            model = R.drawable.tick,
                            contentDescription = "",
                            modifier = Modifier.size(adaptiveDimension(isNormalPosture, R.dimen.fold_icon_padding, 26.dp)),
                        )
                    }
                }
                // Dividers go only between rows: with n entries there are n - 1, and none under
                // the last.
                if (index < items.lastIndex) {
                    AppHorizontalDivider(modifier = Modifier.padding(horizontal = horizontalPadding * 2))
                }
            }
        }
    }
    // Called after the sheet, outside its content lambda, with a fixed screen name.
    TrackScreenViewEvent("Prayer High Latitude Dialog")
}
