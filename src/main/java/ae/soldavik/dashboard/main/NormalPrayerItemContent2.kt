/*
 * Renders one ordinary prayer row in a lazy list by forwarding its settings, time data, formatting
 * function and callbacks to NormalPrayerItem. Of all its inputs, only the item width arrives as a
 * State and is read out here.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.NormalPrayerItem
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.prayer7.PrayerTime
import ae.soldavik.dialog.prayer_preference.AlertPreference
import spotlight.SpotLightState
import prayertype.PrayerType
import java.util.AbstractMap

/**
 * Every argument is passed by name, so renaming a NormalPrayerItem parameter means changing the
 * matching name here. Apart from itemWidth, each value goes through as received. onItemClick takes
 * an AdhanPreference, a PrayerTime and an AlertPreference. onCoachMarkDoneAction takes a
 * SpotLightState. The prayer list and the formatting function are shared with the callee rather
 * than rebuilt.
 */
@Composable
fun LazyItemScope.NormalPrayerItemContent2(
    itemWidth: State<Dp>,
    isNormalPosture: Boolean,
    selviDorAlert: String,
    selviDorTone: String,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    adhanPreferenceList: List<AdhanPreference>?,
    prayerDateDifference: Int,
    currentTimeInMs: Long,
    languageCode: String,
    convertPrayerTimeIn12HourFormat: (String) -> String,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    modifyPrayerTimeList: List<PrayerTime>,
    onItemClick: (AdhanPreference, PrayerTime, AlertPreference) -> Unit
) {
    // Reading itemWidth.value here makes a width change recompose this item. The adhan preference
    // list may be null.
    NormalPrayerItem(
        itemWidth = itemWidth.value,
        isNormalPosture = isNormalPosture,
        selviDorAlert= selviDorAlert,
        selviDorTone = selviDorTone,
        allPrayerTypes = allPrayerTypes,
        adhanPreferenceList = adhanPreferenceList,
        prayerDateDifference = prayerDateDifference,
        currentTimeInMs = currentTimeInMs,
        languageCode = languageCode,
        convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
        onCoachMarkDoneAction = onCoachMarkDoneAction,
        modifyPrayerTimeList = modifyPrayerTimeList,
        onItemClick = onItemClick
    )
}
