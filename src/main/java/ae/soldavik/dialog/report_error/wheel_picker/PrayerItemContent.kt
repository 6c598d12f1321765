/*
 * Draws one row of the prayer wheel picker. It looks up the prayer at the row's index and shows
 * its Arabic or English name, centered on one line. The row is tinted with the primary color when
 * its index equals the shared selected index.
 */
package ae.soldavik.dialog.report_error.wheel_picker

import ae.soldavik.design_system.components.text.LargeLabelText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.prayer.lookup.PrayerName

class PrayerItemContent(
    private val isArabic: Boolean,
    private val selectedIndex: MutableState<Int>,
    private val prayers: List<PrayerName>,
    private val itemHeightPixels: MutableIntState,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val isSelected = index == selectedIndex.value
        val prayer = prayers.getItem(index)
        val itemDescription = if (isArabic) prayer.arabicName else prayer.englishName
        LargeLabelText(
            text = itemDescription.orEmpty(),
            modifier = Modifier.onSizeChanged {
                // Every row writes its measured height into the same shared state, so the last row
                // measured sets the value; the single-line limit keeps row heights alike.
                itemHeightPixels.intValue = it.height
            }.fillMaxWidth(),
            color = if (isSelected) MaterialTheme.colorScheme.primary else Color.Unspecified,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
