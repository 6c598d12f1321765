/*
 * Lays out the dashboard's default screen as one vertical lazy list in a fixed order: calculation
 * notice, next-prayer header, city and weather, remaining-time graphic, date navigation, the day's
 * normal prayer times, one row per special prayer, and trailing spacers. The composable keeps only
 * two remembered values of its own: an item width taken from the screen width, and an Arabic flag
 * taken from the language code. Every other value comes from the parameters and is passed straight
 * down to the items. Taps, day paging and coach-mark completion reach the caller only through the
 * lambda parameters, and the screen changes only when it is recomposed with new arguments.
 */
@file:JvmName("DashboardScreenKt2")

package ae.soldavik.dashboard.main

import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import java.util.AbstractMap
import app.language.AppLanguage
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import prayertype.PrayerType
import prayer.model.SpecialPrayerModel
import weather.WeatherTempUnit
import app.weather2.DaysWeatherList
import ae.soldavik.dashboard.main.components.BrideNiaItem
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.dialog.prayer_preference.AlertPreference
import spotlight.SpotLightState

@Composable
fun DashBoardDefaultUI(
    isNormalPosture: Boolean,
    selviDorAlert: String,
    selviDorTone: String,
    weatherTempUnit: WeatherTempUnit,
    primaryLocationState: LocationModel,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    adhanPreferenceList: List<AdhanPreference>?,
    index: Int,
    prayerDateDifference: Int,
    isFirstIndex: Boolean,
    isLastIndex: Boolean,
    currentTimeInMs: Long,
    languageCode: String,
    remainingNextPrayerTimeString: String,
    progress: Float,
    nextPrayerTime: Pair<String, String>?,
    prayerByDaysModel: PrayerByDaysModel,
    brideNiaList: List<SpecialPrayerModel>,
    weatherByDays: DaysWeatherList,
    convertPrayerTimeIn12HourFormat: (String) -> String,
    onNextItemClicked: () -> Unit,
    onPreviousItemClicked: () -> Unit,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    modifyPrayerTimeList: List<PrayerTime>,
    onItemClick: (AdhanPreference, PrayerTime, AlertPreference) -> Unit,
    onLocationAndCitySectionClicked: () -> Unit
) {
    // Read here so that the width-based item size below can use the screen width in dp.
    val configuration = LocalConfiguration.current

    // Screen width divided by 3.5, as dp; for example, a 360dp wide screen gives about 102.9dp,
    // which becomes the item width of the normal prayer row.
    val adaptiveDimension = remember {
        derivedStateOf { (configuration.screenWidthDp / 3.5f).dp }
    }

    // Keyed on languageCode, so switching language builds a new state; the State object itself,
    // not its value, is passed to the weather item and the remaining-time item.
    val isArabicLanguage = remember(languageCode) {
        derivedStateOf { isArabicLanguage(languageCode) }
    }

    // The gap between rows comes from the fold helper, which gets the posture flag together with
    // the resource id and 10, not a fixed dp value.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        // 2131100302 is a dimen resource id
        verticalArrangement = Arrangement.spacedBy(
            ae.soldavik.design_system.util.fold.adaptiveDimension(isNormalPosture, 2131100302, 10)
        )
    ) {

        // Items without a key are identified by their position, so inserting a new item above any
        // of these changes the identity of every item below it.
        item {
            CalculatedViewItem(
                prayerByDaysModel = prayerByDaysModel,
                isNormalPosture = isNormalPosture
            )
        }

        // The header and the remaining-time graphic both receive the same nullable nextPrayerTime
        // pair, so a null value reaches both of them.
        item {
            PrayerTimeHeaderItem(
                nextPrayerTime = nextPrayerTime,
                isNormalPosture = isNormalPosture
            )
        }

        item {
            CityAndWeatherInfoItem(
                isNormalPosture = isNormalPosture,
                weatherTempUnit = weatherTempUnit,
                primaryLocationState = primaryLocationState,
                currentTimeInMs = currentTimeInMs,
                weatherByDays = weatherByDays,
                onLocationAndCitySectionClicked = onLocationAndCitySectionClicked,
                isArabic = isArabicLanguage
            )
        }

        // The index, the progress and the preformatted remaining-time string all come from the
        // caller; this screen computes none of them.
        item {
            GraphicalPrayerRemainingTimeItem(
                isNormalPosture = isNormalPosture,
                index = index,
                nextPrayerTime = nextPrayerTime,
                progress = progress,
                remainingNextPrayerTimeString = remainingNextPrayerTimeString,
                onCoachMarkDoneAction = onCoachMarkDoneAction,
                isArabic = isArabicLanguage
            )
        }


        // Paging between days is left to the caller: the first and last flags and the next and
        // previous callbacks are forwarded unchanged.
        item {
            DateSectionItem2(
                isNormalPosture = isNormalPosture,
                isFirstIndex = isFirstIndex,
                isLastIndex = isLastIndex,
                languageCode = languageCode,
                prayerByDaysModel = prayerByDaysModel,
                onNextItemClicked = onNextItemClicked,
                onPreviousItemClicked = onPreviousItemClicked
            )
        }

        // Normal prayer times, keyed by the prayer time list
        item(key = modifyPrayerTimeList.hashCode()) {
            // Because the key is the list's hashCode, a list with different content yields a new
            // key, and Compose then treats this row as a new item and drops any state remembered
            // inside it.
            NormalPrayerItemContent2(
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
                itemWidth = adaptiveDimension
            )
        }

        // Special prayer times, keyed by each prayer's hash code
        items(
            items = brideNiaList,
            key = { it.hashCode() },
        ) { prayer ->
            Column(modifier = Modifier.fillMaxWidth()) {
                // Drawn above every special prayer, including the first, so each entry is set
                // apart from the row before it.
                AppHorizontalDivider()
                // The special-prayer row receives currentTimeInMs under the name currentTime, and
                // it uses the same 12-hour formatter as the normal rows.
                BrideNiaItem(
                    brideNiaModel = prayer,
                    isNormalPosture = isNormalPosture,
                    allPrayerTypes = allPrayerTypes,
                    currentTime = currentTimeInMs,
                    languageCode = languageCode,
                    convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat
                )
            }
        }

        // Spacing items
        item {
            // The condition reduces to isNormalPosture, so the three fixed spacers and the
            // posture-dependent spacer appear only in normal posture; in any other posture this
            // last item renders nothing.
            if (!isNormalPosture.not()) {
                SpacerItemContent()
                SpacerItemContent()
                SpacerItemContent()
                AdaptiveSpacerItem(isNormalPosture)
            }
        }
    }
}

/** Whether the language code is Arabic's (the body of the screen's isArabicLanguage state). */
fun isArabicLanguage(languageCode: String): Boolean = languageCode == AppLanguage.Arabic.languageCode
