/*
 * Turns scrolling of the wheel list into a selected prayer. The first visible item index is read
 * as a snapshot flow, and each value goes through SelectedItemCollector2, which updates
 * selectedIndex and emits the prayer at that index.
 */
package ae.soldavik.dialog.report_error.wheel_picker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import app.prayer.lookup.PrayerName

class ScrollIndexObserver(
    private val listState: LazyListState,
    private val visibleItemsMiddle: Int,
    private val selectedIndex: MutableState<Int>,
    private val prayers: List<PrayerName>,
    private val state: WheelPickerState,
) {
    /**
     * Never returns on its own, because snapshotFlow keeps collecting until the calling coroutine
     * is cancelled.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val firstVisibleItemIndex = snapshotFlow { listState.firstVisibleItemIndex }
        // selectedIndex changes on every new first visible index, but state.selectedItem is set
        // only when the prayer differs from the last one emitted.
        flow<PrayerName> {
            firstVisibleItemIndex.collect(
                SelectedItemCollector2(
                    delegate = this,
                    visibleItemsMiddle = visibleItemsMiddle,
                    selectedIndex = selectedIndex,
                    prayers = prayers,
                )
            )
        }
            .distinctUntilChanged()
            .collect { state.selectedItem = it }
    }
}
