/*
 * Draws one row of a DayOffset list: the entry at index, named in Arabic or English, with a tick
 * when its key equals the shared selected key. A tap stores the key at once and launches
 * delayedCorrectionChange in the given scope. The callback therefore fires 300 milliseconds later
 * unless that scope is cancelled first. A divider follows when index is below indicesSize, whose
 * value the caller sets.
 */
package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.dialog.R.drawable as AppIcons
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prayer.config.DayOffset

@Composable
fun LazyItemScope.HijriCorrectionItemContent(
    items: List<DayOffset>,
    coroutineScope: CoroutineScope,
    onPrayerHijriCorrectionChanged: (DayOffset) -> Unit,
    horizontalPadding: Float,
    mCurrentPrayerHijriCorrectionKey: MutableIntState,
    isArabic: Boolean,
    isNormalPosture: Boolean,
    indicesSize: MutableIntState,
    index: Int,
) {
    // index must be within items, because List.get throws IndexOutOfBoundsException otherwise.
    val dayOffset = items[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = NoRippleInteractionSource,
                indication = null,
            ) {
                // The key is written before launching, so the tick moves immediately. Each tap
                // starts its own delayed call, even on the row already selected.
                mCurrentPrayerHijriCorrectionKey.intValue = dayOffset.key
                coroutineScope.launch {
                    delayedCorrectionChange(onPrayerHijriCorrectionChanged, dayOffset)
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
            text = if (isArabic) dayOffset.arabicName else dayOffset.englishName,
        )
        // Reading the shared state here makes every row recompose when the key changes, so the
        // tick on the previously selected row clears without extra work.
        if (mCurrentPrayerHijriCorrectionKey.intValue == dayOffset.key) {
            AppAsyncImage(
                AppIcons.tick,
                "",
                Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 26.dp)),
            )
        }
    }

    // With indicesSize at items.size - 1, three items give dividers under rows 0 and 1 only.
    if (index < indicesSize.intValue) {
        AppHorizontalDivider(
            Modifier.padding(
                horizontal = (horizontalPadding + horizontalPadding).dp,
            ),
        )
    }
}
