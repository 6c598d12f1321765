/*
 * Maps a first visible list index to the selected index and prayer, then forwards the prayer
 * downstream.
 */
package ae.soldavik.dialog.report_error.wheel_picker

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.prayer.lookup.PrayerName

internal class SelectedItemCollector2(
    private val delegate: FlowCollector<PrayerName>,
    private val visibleItemsMiddle: Int,
    private val selectedIndex: MutableState<Int>,
    private val prayers: List<PrayerName>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // With visibleItemsMiddle 2, a first visible index of 3 selects index 5.
        val index = value + visibleItemsMiddle
        selectedIndex.value = index

        val item = prayers.getItem(selectedIndex.value)
        delegate.emit(item)
    }
}
