/*
 * Lays out the madhab picker's body: a title row, then a rounded, surface-coloured list with one
 * clickable row per Madhab entry. Each row shows the localized name, plus a tick when its key
 * matches the shared selection state. buildEntriesList fills the list. Each tap writes the key
 * into mCurrentPrayerMadhabKey, which recomposes the ticks at once, then launches a delayed call
 * to onPrayerMadhabChanged in the scope handed down by the dialog.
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.config.Madhab
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.PrayerMadhabDialogContent(
    horizontalPadding: Dp,
    isNormalPosture: Boolean,
    coroutineScope: CoroutineScope,
    onPrayerMadhabChanged: (Madhab) -> Unit,
    isArabic : Boolean,
    mCurrentPrayerMadhabKey : MutableState<String>,
    indicesSize: MutableIntState
) {
    // The bottom padding of the header row reuses horizontalPadding, so the gap under the title
    // matches the dialog's side inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, R.dimen.dialog_spacing_3, 10.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LargeTitleText(
            text = stringResource(R.string.asr_calculation_juristic_method),
        )
    }
    // The background is drawn with the same rounded shape that clip uses, so both the fill and the
    // row contents are cut to one corner radius.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp))
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp))
            )
            .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, R.dimen.fold_vertical_padding, 15.dp)))

    ) {
        buildEntriesList(
            coroutineScope = coroutineScope,
            onPrayerMadhabChanged = onPrayerMadhabChanged,
            horizontalPadding = horizontalPadding,
            mCurrentPrayerMadhabKey = mCurrentPrayerMadhabKey,
            isArabic = isArabic,
            isNormalPosture = isNormalPosture,
            indicesSize = indicesSize
        )
    }
}

/**
 * Adds one item per Madhab entry, in enum declaration order. The index that itemsIndexed supplies
 * decides whether a divider follows the row. Row padding is twice horizontalPadding on every side,
 * e.g. 10.dp gives 20.dp. Because that padding comes after clickable, the padded area also takes
 * taps.
 */
private fun LazyListScope.buildEntriesList(
    coroutineScope: CoroutineScope,
    onPrayerMadhabChanged: (Madhab) -> Unit,
    horizontalPadding: Dp,
    mCurrentPrayerMadhabKey: MutableState<String>,
    isArabic: Boolean,
    isNormalPosture: Boolean,
    indicesSize: MutableIntState
) {
    val items = Madhab.entries
    itemsIndexed(items) { index, madhab ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = NoRippleInteractionSource, indication = null) {
                    // Select right away, report the change after a short delay
                    mCurrentPrayerMadhabKey.value = madhab.key
                    // The click handler cannot suspend, so the wait runs in the dialog's
                    // remembered scope. If the dialog leaves composition before the 300 ms pass,
                    // that scope is cancelled and onPrayerMadhabChanged is not called.
                    coroutineScope.launch {
                        delay(300)
                        onPrayerMadhabChanged(madhab)
                    }
                }
                .padding(
                    horizontal = horizontalPadding + horizontalPadding,
                    vertical = horizontalPadding + horizontalPadding
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses arabicName when isArabic is true, otherwise englishName. The tick, if any,
            // follows the name in the centred row.
            MediumBodyText(
                text = if(isArabic) madhab.arabicName else madhab.englishName,
            )
            // The state is read during composition, so a new key recomposes the rows. The tick
            // appears on each row whose key equals the stored one.
            if(mCurrentPrayerMadhabKey.value == madhab.key) {
                AppAsyncImage(
                    model = R.drawable.tick,
                    contentDescription = "",
                    modifier = Modifier.size(
                        adaptiveDimension(isNormalPosture, R.dimen.fold_icon_padding, 26.dp)
                    ),
                )
            }
        }
        // For a three-entry list, lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
        // not.
        if(index < indicesSize.intValue) {
            AppHorizontalDivider(
                modifier = Modifier.padding(horizontal = horizontalPadding +horizontalPadding),
            )
        }
    }
}
