/*
 * Builds the my-location list. DefaultUIMyLocation sets posture-based top padding and spacing on a
 * LazyColumn and hands its scope to buildLocationList. That function adds one swipeable row per
 * location, then a dialog-trigger item and a spacer item. Each row holds a card with the
 * location's local time and, when a next prayer time exists, a countdown from that time.
 * timeMillis and the callbacks pass down unchanged to every row, so a new timeMillis recomposes
 * each row's time.
 */
@file:JvmName("LocationListKt")

package ae.soldavik.mylocation.list

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import border.getBorderStroke3
import logging.AppLog
import swipe.SwipeDirection
import swipeable.SwipeActionBox
import app.time.formatDuration
import app.time.getCurrentTimeInTimeZone
import app.time.getRemainingTime

@Composable
fun DefaultUIMyLocation(
    timeMillis: Long,
    isLoading: Boolean,
    isArabic: Boolean,
    locationListState: List<LocationModel>,
    onLocationDialogClicked: () -> Unit,
    onLocationItemDeleted: (LocationModel) -> Unit,
    onLocationItemClicked: (Int, LocationModel) -> Unit,
) {
    // The posture is read once here and passed down as a parameter to every row and extra item, so
    // the children never read the composition local themselves.
    val isNormalPosture = LocalIsNormalPosture.current
    // The top padding and the gap between items both come from adaptiveDimension with the same
    // posture flag, so they change together when the posture changes.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                top = adaptiveDimension(isNormalPosture, 2131099659, 15)
            ),
        verticalArrangement = Arrangement.spacedBy(
            adaptiveDimension(isNormalPosture, 2131100302, 10)
        ),
    ) {
        // Passing this hands the LazyColumn's LazyListScope to a plain, non-composable function.
        // That function only registers items, and the LazyColumn composes them lazily as they
        // scroll into view.
        buildLocationList(
            locationListState,
            isNormalPosture,
            isArabic,
            timeMillis,
            onLocationItemDeleted,
            onLocationItemClicked,
            isLoading,
            onLocationDialogClicked,
            this
        )
    }
}

/**
 * Draws [DefaultUIMyLocation] again with the same arguments (its restart lambda, as the compiled
 * callers name it). [changed] is the first call's change mask, which the compose compiler handles
 * here itself.
 */
@Composable
internal fun redrawDefaultUIMyLocation(
    timeMillis: Long,
    isLoading: Boolean,
    isArabic: Boolean,
    locationListState: List<LocationModel>,
    onLocationDialogClicked: () -> Unit,
    onLocationItemDeleted: (LocationModel) -> Unit,
    onLocationItemClicked: (Int, LocationModel) -> Unit,
    changed: Int,
): Any {
    DefaultUIMyLocation(
        timeMillis, isLoading, isArabic, locationListState, onLocationDialogClicked,
        onLocationItemDeleted, onLocationItemClicked
    )
    return Unit
}

@Composable
internal fun LocationItem(
    isNormalPosture: Boolean = true,
    isArabic: Boolean,
    timeMillis: Long,
    item: LocationModel
) {
    val timeZone = item.timezone
    // The timezone string is parsed as an offset. For example "5.5" gives 5.5f, while a null or
    // unparseable value such as "abc" falls back to 0f.
    val timeZoneFloat = timeZone?.toFloatOrNull() ?: 0f
    val time = getCurrentTimeInTimeZone(timeZoneFloat, timeMillis)
    // The countdown exists only when nextPrayerTime is non-null. Otherwise remaining and timerStr
    // stay null, and the card gets a null timer string.
    val remaining = item.nextPrayerTime?.let {
        getRemainingTime(it, time)
    }
    val timerStr = remaining?.let { formatDuration(it) }
    // This runs on every composition of the row, so it logs again each time timeMillis changes.
    AppLog.d("LocationItem currentTimeInTimeZone =$time timezoneOffset =$timeZoneFloat")
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        border = getBorderStroke3()
    ) {
        // A new LocationCardContent is built on each composition from the time and timer string
        // computed above.
        with(LocationCardContent(isNormalPosture, isArabic, item, timerStr, time)) { Render() }
    }
}

@Composable
internal fun LocationSwipeAbleItem(
    isNormalPosture: Boolean = true,
    index: Int,
    isArabic: Boolean,
    timeMillis: Long,
    item: LocationModel,
    onLocationItemDeleted: (LocationModel) -> Unit,
    onLocationItemClicked: (Int, LocationModel) -> Unit,
) {
    // Padding comes before clip, so the rounded clip applies to the inset area. The same medium
    // shape is also passed as the box shape, so the clip and the swipe background share corners.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099719, 22))
        .clip(MaterialTheme.shapes.medium)
    val cornerRadius = MaterialTheme.shapes.medium
    val swipeDirections = setOf(SwipeDirection.EndToStart)
    // Only non-primary locations can be swiped away
    val isDeleteAbleItem = item.isPrimary == false
    val itemBackgroundColor = MaterialTheme.colorScheme.error
    // The lambda is remembered per callback, index and item. If a row moves from index 2 to 1,
    // onClick is rebuilt and the click reports the new index.
    val onClick = remember(onLocationItemClicked, index, item) { {
        onLocationItemClicked(
            index,
            item
        )
    } }
    // onDelete depends only on the callback and the item, so a change of index alone keeps the
    // same lambda.
    val onDelete = remember(onLocationItemDeleted, item) { {
        onLocationItemDeleted(item)
    } }
    SwipeActionBox(
        modifier = modifier,
        swipeEnabled = isDeleteAbleItem,
        onClick = onClick,
        onDelete = onDelete,
        shape = cornerRadius,
        directions = swipeDirections,
        backgroundColor = itemBackgroundColor,
        background = { with(RevealSwipeContent(isNormalPosture)) { Render() } },
        content = { LocationItem(isNormalPosture, isArabic, timeMillis, item) }
    )
}

internal fun buildLocationList(
    locationListState: List<LocationModel>,
    isNormalPosture: Boolean,
    isArabic: Boolean,
    timeMillis: Long,
    onLocationItemDeleted: (LocationModel) -> Unit,
    onLocationItemClicked: (Int, LocationModel) -> Unit,
    isLoading: Boolean,
    onLocationDialogClicked: () -> Unit,
    scope: LazyListScope
) {
    // Each row's key is item.hashCode(), so a row's identity follows its model's hash rather than
    // its position. Removing one row leaves the other rows' keys unchanged.
    scope.itemsIndexed(
        items = locationListState,
        key = { _, item -> item.hashCode() },
    ) { index, item ->
        LocationSwipeAbleItem(
            isNormalPosture = isNormalPosture,
            index = index,
            isArabic = isArabic,
            timeMillis = timeMillis,
            item = item,
            onLocationItemDeleted = onLocationItemDeleted,
            onLocationItemClicked = onLocationItemClicked
        )
    }
    // The dialog item and the spacer always follow the locations. When the list is empty, they are
    // the only items.
    scope.item {
        with(LocationDialogItemContent(isLoading, isNormalPosture, onLocationDialogClicked)) { invoke() }
    }
    scope.item {
        with(LocationSpacerItemContent(isLoading, isNormalPosture)) { invoke() }
    }
}

/** The location list of the preview: a tap on a location changes nothing. */
internal fun onLocationClick(index: Int, location: LocationModel) {
    // No operation
}
