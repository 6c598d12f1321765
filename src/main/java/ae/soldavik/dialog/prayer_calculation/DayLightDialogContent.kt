/*
 * Draws the dialog body: a title row, then a rounded list with one row per DateAdjustment entry,
 * showing its Arabic or English name. Tapping a row writes its key into the shared state at once,
 * which moves the tick on the next recomposition. It also launches a coroutine in the caller's
 * scope that calls onPrayerDayLightChanged 300 milliseconds later. A divider follows each row
 * whose index is below indicesSize.
 */
package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.dialog.R.drawable as AppIcons
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prayer.config.DateAdjustment
import ae.soldavik.dialog.R

@Composable
fun ColumnScope.DayLightDialogContent(
    horizontalPadding: Float,
    isNormalPosture: Boolean,
    coroutineScope: CoroutineScope,
    onPrayerDayLightChanged: (DateAdjustment) -> Unit,
    isArabic: Boolean,
    mCurrentPrayerDayLightKey: MutableIntState,
    indicesSize: MutableIntState,
) {
    // The bottom gap reuses horizontalPadding, a plain dp count received as a Float.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = horizontalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(
            adaptiveDimension(isNormalPosture, 2131100302, 10.dp),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LargeTitleText(
            text = stringResource(R.string.high_latitude_adjustment),
        )
    }

    // The same rounded shape is used for the background and the clip, so row content cannot draw
    // past the corners.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .padding(bottom = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
            )
            .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))),
    ) {
        // Rows follow the enum's declaration order, so the row index is the same index compared
        // against indicesSize below.
        val entries = DateAdjustment.entries
        // Each row is padded by twice horizontalPadding on every side, so 10f gives 20.dp. Because
        // clickable comes before padding, the padded area also responds to taps.
        itemsIndexed(entries) { index, dayLight ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = NoRippleInteractionSource,
                        indication = null,
                    ) {
                        // The key is set before the delay, so the tick moves at once. Each tap
                        // launches its own coroutine, so tapping two rows quickly reports both, in
                        // tap order, each 300 ms after its tap.
                        mCurrentPrayerDayLightKey.intValue = dayLight.key
                        coroutineScope.launch {
                            delay(300L)
                            onPrayerDayLightChanged(dayLight)
                        }
                    }
                    .padding(
                        horizontal = (horizontalPadding + horizontalPadding).dp,
                        vertical = (horizontalPadding + horizontalPadding).dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MediumBodyText(
                    text = if (isArabic) dayLight.arabicName else dayLight.englishName,
                )
                // Only rows whose key equals the shared key show the tick. An initial key that
                // matches no entry shows no tick at all.
                if (mCurrentPrayerDayLightKey.intValue == dayLight.key) {
                    AppAsyncImage(
                        AppIcons.tick,
                        "",
                        Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 26.dp)),
                    )
                }
            }

            // Dividers use the same doubled inset as the row text, so they line up with it.
            if (index < indicesSize.intValue) {
                AppHorizontalDivider(
                    Modifier.padding(
                        horizontal = (horizontalPadding + horizontalPadding).dp,
                    ),
                )
            }
        }
    }
}
