/*
 * Shows a bottom sheet where the user picks one of six prayers from a wheel that seems endless and
 * snaps to rows, with faded top and bottom edges. The wheel opens on the prayer whose English name
 * matches prayerName, placed in the middle of the five visible rows. A snapshot flow on the first
 * visible index keeps selectedIndex and wheelState.selectedItem set to the middle row while
 * scrolling. Pressing OK passes that prayer to onPrayerSelected and then calls onDismiss.
 */
@file:JvmName("PrayerWheelPickerKt")

package ae.soldavik.dialog.report_error.wheel_picker

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.lookup.PrayerName
import androidx.compose.runtime.currentComposer

/**
 * Composes nothing when showPrayers is false. isVisible hides only the OK button, not the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@SuppressLint("SuspiciousIndentation")
@Composable
fun PrayerWheelPicker(
    isVisible: Boolean = true,
    showPrayers: Boolean,
    isEnabled: Boolean,
    prayerName: String?,
    onDismiss: () -> Unit,
    wheelState: WheelPickerState = WheelPickerStateFactory.rememberPickerState(currentComposer, 0),
    onPrayerSelected: (PrayerName?) -> Unit
) {
    if (!showPrayers) return

    val prayers = listOf(
        PrayerName.FAJR,
        PrayerName.DHUHR,
        PrayerName.ASR,
        PrayerName.MAGHRIB,
        PrayerName.ISHA,
        PrayerName.SUNRISE
    )

    // Wraps an item index onto the six prayers, so index 7 gives DHUHR. Indices from the list are
    // never negative, so the remainder stays in range.
    fun getItem(index: Int): PrayerName = prayers[index % prayers.size]

    // A null or unknown name falls back to index 0, which is FAJR.
    val index = prayerName?.let { pN ->
        prayers.indexOfFirst { it.englishName == pN }.takeIf { it >= 0 }
    } ?: 0
    // The five visible rows have the middle row at offset 2 from the first visible row.
    val visibleItemsCount = 5
    val visibleItemsMiddle = visibleItemsCount / 2
    // itemCount is 2147483647 and half of it is 1073741823. That value mod 6 is 3, so the aligned
    // base is 1073741820. For MAGHRIB (index 3), the first visible row is 1073741821 and the
    // middle row is 1073741823, which is 3 mod 6, so MAGHRIB.
    val itemCount = Int.MAX_VALUE
    // Start near the middle of the virtually endless list so it can be scrolled both ways
    val initialIndex = (itemCount / 2) - ((itemCount / 2) % prayers.size) - visibleItemsMiddle + index

    // Starts at the first visible row, but the flow's first emission moves it to the middle row.
    var selectedIndex by rememberSaveable { mutableStateOf(initialIndex) }
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // The height is 0 until the first row is measured, so the wheel starts with zero height.
    val itemHeightPx = remember { mutableIntStateOf(0) }
    // The wheel is exactly five measured rows tall, so the middle row is the third one.
    val itemHeightDp = pixelsToDp(itemHeightPx.intValue)
    // Opaque only at the vertical centre, so rows fade toward both edges.
    val fadingEdgeBrush = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
    }

    // The selected item is the one in the middle of the visible items
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { firstVisible ->
                selectedIndex = firstVisible + visibleItemsMiddle
                // Updates on every scroll step, whereas onPrayerSelected fires only on OK.
                wheelState.selectedItem = getItem(firstVisible + visibleItemsMiddle)
            }
    }

    // The state refuses any change to Hidden, so the sheet cannot be dragged closed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newState -> newState != SheetValue.Hidden }
    )

    // Square top corners and no drag handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
        containerColor = Color.White,
        dragHandle = null
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scrolling is off when isEnabled is false, but the OK button still works.
            LazyColumn(
                state = listState,
                flingBehavior = flingBehavior,
                userScrollEnabled = isEnabled,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeightDp * visibleItemsCount)
                    .fadingEdge(fadingEdgeBrush)
            ) {
                // Rows are composed lazily, so only the visible ones from the huge count exist.
                items(itemCount) { itemIndex ->
                    Text(
                        text = getItem(itemIndex).englishName,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .onSizeChanged { size -> itemHeightPx.intValue = size.height }
                            .padding(vertical = 8.dp)
                    )
                }
            }
            if (isVisible) {
                Button(
                    onClick = {
                        onPrayerSelected(getItem(selectedIndex))
                        onDismiss()
                    }
                ) {
                    // The platform's own OK string.
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/** The prayer at [index] of the endless wheel: the list repeats, so the index wraps around. */
internal fun List<PrayerName>.getItem(index: Int): PrayerName = this[index % size]

/**
 * Masks the content with [brush], so that the content fades out where the brush is transparent.
 */
internal fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps the drawn rows only where the brush is opaque. The offscreen layer limits
        // this blend to the wheel's own pixels.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Converts pixels with the current screen density, so 0 gives 0.dp.
 */
@Composable
private fun pixelsToDp(pixels: Int): Dp = with(LocalDensity.current) { pixels.toDp() }
