/*
 * Renders one calculation-method row for a lazy list. It looks up the method by index and shows
 * its Arabic or English name centred, with a tick when its key equals mCurrentPrayerMethodKey. A
 * divider is drawn below the row when the index is under indicesSize. A tap stores the key at once
 * and calls onPrayerMethodChanged 300 ms later in the given coroutine scope.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.config.PrayerCalculationMethod
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.PrayerMethodItemContent(
    index: Int,
    items: List<PrayerCalculationMethod>,
    coroutineScope: CoroutineScope,
    mCurrentPrayerMethodKey: MutableState<String>,
    horizontalPadding : Dp,
    isArabic : Boolean,
    isNormalPosture: Boolean,
    indicesSize: MutableIntState,
    onPrayerMethodChanged: (PrayerCalculationMethod) -> Unit,
) {
    // index must lie in 0 until items.size; otherwise items[index] throws
    // IndexOutOfBoundsException.
    val prayerMethod = items[index]
    // padding follows clickable, so the whole padded area, twice horizontalPadding on each side
    // (e.g. 20.dp from 10.dp), responds to taps without ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = NoRippleInteractionSource, indication = null) {
                // Select right away, report the change after a short delay
                mCurrentPrayerMethodKey.value = prayerMethod.key
                // The key is written before this launch, so the tick moves on the next
                // recomposition while the callback waits. Cancelling coroutineScope in that window
                // drops the callback.
                coroutineScope.launch {
                    delay(300)
                    onPrayerMethodChanged(prayerMethod)
                }
            }
            .padding(
                horizontal = horizontalPadding + horizontalPadding,
                vertical = horizontalPadding + horizontalPadding
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        MediumBodyText(
            text = if(isArabic) prayerMethod.arabicName else prayerMethod.englishName,
        )
        // Each row compares its own key with the shared state. Changing that state from any row
        // moves the tick on all of them.
        if(mCurrentPrayerMethodKey.value == prayerMethod.key) {
            AppAsyncImage(
                model = R.drawable.tick,
                contentDescription = "",
                modifier = Modifier.size(
                    adaptiveDimension(isNormalPosture, R.dimen.fold_icon_padding, 26.dp)
                ),
            )
        }
    }
    // The divider is drawn only when index is strictly below indicesSize. With 5 items and a value
    // of 4, rows 0 to 3 get a divider and row 4 does not.
    if(index<indicesSize.intValue) {
        AppHorizontalDivider(
            modifier = Modifier.padding(horizontal = horizontalPadding +horizontalPadding),
        )
    }
}
