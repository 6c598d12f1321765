/*
 * Draws one special-prayer row in a lazy list: the list invokes this object with its item scope
 * and a position, and it passes the SpecialPrayerModel at that position, plus the display settings
 * fixed at construction, to BrideNiaItem.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.BrideNiaItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import prayertype.PrayerType
import prayer.model.SpecialPrayerModel
import java.util.AbstractMap

/**
 * Content block for a special-prayer item in the dashboard lazy list.
 */
internal class BrideNiaItemContent(
    private val items: List<SpecialPrayerModel>,
    private val isNormalPosture: Boolean,
    private val allPrayerTypes: AbstractMap<String, PrayerType>,
    private val currentTimeInMs: Long,
    private val languageCode: String,
    private val convertPrayerTimeIn12HourFormat: (String) -> String,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be in 0 until items.size, or the lookup throws IndexOutOfBoundsException.
        val brideNiaItem = items[index]
        scope.BrideNiaItem(
            isNormalPosture = isNormalPosture,
            brideNiaModel = brideNiaItem,
            allPrayerTypes = allPrayerTypes,
            currentTime = currentTimeInMs,
            languageCode = languageCode,
            convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
        )
    }
}
