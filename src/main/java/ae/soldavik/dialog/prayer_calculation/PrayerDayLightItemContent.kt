/*
 * Adds one clickable row per DateAdjustment to a lazy list. Each row shows the entry's Arabic or
 * English name, and the row whose key matches the shared selection state also shows a tick. A tap
 * writes the tapped key into mCurrentPrayerDayLightKey at once, so the tick moves on the next
 * recomposition. The entry itself reaches onPrayerDayLightChanged from a coroutine 300 ms later.
 * The caller owns both MutableIntState holders, and indicesSize decides which rows get a trailing
 * divider.
 */
package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prayer.config.DateAdjustment

/**
 * This is a LazyListScope extension, so it must be called inside a lazy list's content block; it
 * emits items rather than drawing anything itself.
 */
fun LazyListScope.PrayerDayLightItemContent(
    items: List<DateAdjustment>,
    coroutineScope: CoroutineScope,
    onPrayerDayLightChanged: (DateAdjustment) -> Unit,
    horizontalPadding: Dp,
    mCurrentPrayerDayLightKey: MutableIntState,
    isArabic: Boolean,
    isNormalPosture: Boolean,
    indicesSize: MutableIntState,
) {
    itemsIndexed(items) { index, enum ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = NoRippleInteractionSource,
                    indication = null,
                ) {
                    // launch returns straight away, so the key assignment below runs before the
                    // delayed callback. If coroutineScope is cancelled within the 300 ms, the
                    // callback is never made.
                    coroutineScope.launch {
                        delay(300L)
                        onPrayerDayLightChanged.invoke(enum)
                    }
                    mCurrentPrayerDayLightKey.intValue = enum.key
                }
                .padding(
                    horizontal = horizontalPadding * 2,
                    vertical = horizontalPadding * 2
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumBodyText(
                text = if (isArabic) enum.arabicName else enum.englishName,
            )
            // Reading intValue here subscribes the row to the state, so each change redraws the
            // ticks. Entries that share a key would all show one.
            if (mCurrentPrayerDayLightKey.intValue == enum.key) {
                AppAsyncImage(
                    model = R.drawable.tick,
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            adaptiveDimension(
                                isNormalPosture,
                                R.dimen.margin_18,
                                26.dp
                            )
                        ),
                )
            }
        }
        // No divider after the last entry
        if (index < indicesSize.intValue)
            // Dividers follow every index below indicesSize, so the caller passes items.size - 1.
            // For example, with 4 items and indicesSize 3, rows 0 to 2 get a divider and row 3
            // does not.
            AppHorizontalDivider(
                modifier = Modifier.padding(horizontal = horizontalPadding * 2)
            )
    }
}
