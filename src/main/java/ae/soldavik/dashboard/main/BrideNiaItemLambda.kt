/*
 * Renders one list entry as a BrideNiaItem by casting the entry at the given index to
 * SpecialPrayerModel and passing the other arguments on unchanged.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.BrideNiaItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import prayertype.PrayerType
import prayer.model.SpecialPrayerModel
import java.util.AbstractMap

@Composable
fun LazyItemScope.BrideNiaItemLambda(
    items: List<Any?>,
    index: Int,
    isNormalPosture: Boolean,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    currentTimeInMs: Long,
    languageCode: String,
    convertPrayerTimeIn12HourFormat: (String) -> String
) {
    // Precondition: index must lie within items and the entry there must be a non-null
    // SpecialPrayerModel, or this cast throws.
    val brideNia = items[index] as SpecialPrayerModel
    // Arguments are positional, so their order must match BrideNiaItem's parameters.
    BrideNiaItem(
        isNormalPosture,
        brideNia,
        allPrayerTypes,
        currentTimeInMs,
        languageCode,
        convertPrayerTimeIn12HourFormat
    )
}
