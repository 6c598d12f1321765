/*
 * Draws a normal prayer row in a lazy list from values fixed at construction. Unlike
 * BrideNiaItemContent it takes no index, so every invocation draws the same data whatever its
 * position. The width comes in as State<Dp> and is read only when the row is composed, so each
 * composition gets the current width, not a value captured when the object was built.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.NormalPrayerItem
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.prayer7.PrayerTime
import prayertype.PrayerType
import java.util.AbstractMap

/**
 * Content block for a normal prayer item in the dashboard lazy list.
 */
internal class NormalPrayerItemContent(
    private val isNormalPosture: Boolean,
    private val selviDorAlert: String,
    private val selviDorTone: String,
    private val allPrayerTypes: AbstractMap<String, PrayerType>,
    private val adhanPreferenceList: List<AdhanPreference>,
    private val prayerDateDifference: Int,
    private val currentTimeInMs: Long,
    private val languageCode: String,
    private val convertPrayerTimeIn12HourFormat: (String) -> String,
    private val onCoachMarkDoneAction: (Any?) -> Unit,
    private val modifyPrayerTimeList: List<PrayerTime>,
    private val onItemClick: (Any?, Any?, Any?) -> Unit,
    private val itemWidth: State<Dp>,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Reading itemWidth.value inside this composable ties its recomposition to changes of that
     * state.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Every value goes to NormalPrayerItem under the same name; itemWidth is unwrapped.
        scope.NormalPrayerItem(
            itemWidth = itemWidth.value,
            isNormalPosture = isNormalPosture,
            selviDorAlert = selviDorAlert,
            selviDorTone = selviDorTone,
            allPrayerTypes = allPrayerTypes,
            adhanPreferenceList = adhanPreferenceList,
            prayerDateDifference = prayerDateDifference,
            currentTimeInMs = currentTimeInMs,
            languageCode = languageCode,
            convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
            onCoachMarkDoneAction = onCoachMarkDoneAction,
            modifyPrayerTimeList = modifyPrayerTimeList,
            onItemClick = onItemClick,
        )
    }
}
