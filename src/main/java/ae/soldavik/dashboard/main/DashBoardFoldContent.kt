/*
 * Lays out the dashboard for a foldable screen as either one pane or two side-by-side panes.
 * DashBoardFoldUI takes every value and callback from its caller and passes them down to the two
 * section composables, which report taps back through those callbacks. Section one stacks the
 * summary items: calculation info, the next-prayer header, city and weather, and the
 * remaining-time graphic. Section two stacks the day navigation, the prayer row and the special
 * prayer entries. Both sections are BoxScope extensions, so they can only be called where a Box
 * receiver exists, and both branches of DashBoardFoldUI provide one.
 */
package ae.soldavik.dashboard.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.layout.FoldableTwoPaneContainer
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.language.AppLanguage
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import app.weather2.DaysWeatherList
import prayer.model.SpecialPrayerModel
import weather.WeatherTempUnit
import spotlight.SpotLightState
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.dashboard.main.components.BrideNiaItem
import prayertype.PrayerType
import java.util.AbstractMap

/**
 * Chooses the layout from showFirstPaneOnly alone; isNormalPosture plays no part in that choice
 * and is only forwarded. The two branches are separate places in the composition, so flipping the
 * flag discards and rebuilds section one's list state. The single-pane branch does not compose
 * section two at all, which also drops that section's scroll position and remembered width.
 */
@Composable
fun DashBoardFoldUI(
    showFirstPaneOnly: Boolean,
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
    // A true showFirstPaneOnly flag gives the single-pane layout, not the split one.
    if (showFirstPaneOnly) {
        // Single pane: only the first section fills the screen
        Box(modifier = Modifier.fillMaxSize()) {
            DashBoardFoldSectionOne(
                isNormalPosture = isNormalPosture,
                selviDorAlert = selviDorAlert,
                selviDorTone = selviDorTone,
                weatherTempUnit = weatherTempUnit,
                primaryLocationState = primaryLocationState,
                allPrayerTypes = allPrayerTypes,
                adhanPreferenceList = adhanPreferenceList,
                index = index,
                prayerDateDifference = prayerDateDifference,
                isFirstIndex = isFirstIndex,
                isLastIndex = isLastIndex,
                currentTimeInMs = currentTimeInMs,
                languageCode = languageCode,
                remainingNextPrayerTimeString = remainingNextPrayerTimeString,
                progress = progress,
                nextPrayerTime = nextPrayerTime,
                prayerByDaysModel = prayerByDaysModel,
                brideNiaList = brideNiaList,
                weatherByDays = weatherByDays,
                convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
                onNextItemClicked = onNextItemClicked,
                onPreviousItemClicked = onPreviousItemClicked,
                onCoachMarkDoneAction = onCoachMarkDoneAction,
                modifyPrayerTimeList = modifyPrayerTimeList,
                onItemClick = onItemClick,
                onLocationAndCitySectionClicked = onLocationAndCitySectionClicked
            )
        }
    } else {
        // Both pane lambdas must carry a BoxScope receiver, because each one calls a BoxScope
        // extension. The second pane gets every value except the location tap callback, which only
        // section one's city item uses.
        FoldableTwoPaneContainer(
            firstPane = {
                DashBoardFoldSectionOne(
                    isNormalPosture = isNormalPosture,
                    selviDorAlert = selviDorAlert,
                    selviDorTone = selviDorTone,
                    weatherTempUnit = weatherTempUnit,
                    primaryLocationState = primaryLocationState,
                    allPrayerTypes = allPrayerTypes,
                    adhanPreferenceList = adhanPreferenceList,
                    index = index,
                    prayerDateDifference = prayerDateDifference,
                    isFirstIndex = isFirstIndex,
                    isLastIndex = isLastIndex,
                    currentTimeInMs = currentTimeInMs,
                    languageCode = languageCode,
                    remainingNextPrayerTimeString = remainingNextPrayerTimeString,
                    progress = progress,
                    nextPrayerTime = nextPrayerTime,
                    prayerByDaysModel = prayerByDaysModel,
                    brideNiaList = brideNiaList,
                    weatherByDays = weatherByDays,
                    convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
                    onNextItemClicked = onNextItemClicked,
                    onPreviousItemClicked = onPreviousItemClicked,
                    onCoachMarkDoneAction = onCoachMarkDoneAction,
                    modifyPrayerTimeList = modifyPrayerTimeList,
                    onItemClick = onItemClick,
                    onLocationAndCitySectionClicked = onLocationAndCitySectionClicked
                )
            },
            secondPane = {
                DashBoardFoldSectionTwo(
                    isNormalPosture = isNormalPosture,
                    selviDorAlert = selviDorAlert,
                    selviDorTone = selviDorTone,
                    weatherTempUnit = weatherTempUnit,
                    primaryLocationState = primaryLocationState,
                    allPrayerTypes = allPrayerTypes,
                    adhanPreferenceList = adhanPreferenceList,
                    index = index,
                    prayerDateDifference = prayerDateDifference,
                    isFirstIndex = isFirstIndex,
                    isLastIndex = isLastIndex,
                    currentTimeInMs = currentTimeInMs,
                    languageCode = languageCode,
                    remainingNextPrayerTimeString = remainingNextPrayerTimeString,
                    progress = progress,
                    nextPrayerTime = nextPrayerTime,
                    prayerByDaysModel = prayerByDaysModel,
                    brideNiaList = brideNiaList,
                    weatherByDays = weatherByDays,
                    convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
                    onNextItemClicked = onNextItemClicked,
                    onPreviousItemClicked = onPreviousItemClicked,
                    onCoachMarkDoneAction = onCoachMarkDoneAction,
                    modifyPrayerTimeList = modifyPrayerTimeList,
                    onItemClick = onItemClick
                )
            }
        )
    }
}

/**
 * Builds the left or only pane as one scrolling column of five items in the order declared. The
 * items have no keys, so they are identified by position; inserting one in the middle shifts the
 * remembered state of the items after it.
 */
@Composable
internal fun BoxScope.DashBoardFoldSectionOne(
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
    // This is a State<Boolean>, not a Boolean, and the city item and the remaining-time item
    // receive the State object itself. Keying remember on languageCode rebuilds the derived state
    // when the code changes; for example, switching from the Arabic code to any other code makes
    // it false on the next composition.
    val isArabicLanguage = remember(languageCode) {
        derivedStateOf { languageCode == AppLanguage.Arabic.languageCode }
    }
    // The gap between items comes from adaptiveDimension, called with the posture flag and two
    // fixed arguments. Section two makes the same call, so both panes use one spacing.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            adaptiveDimension(isNormalPosture, 2131100302, 10)
        )
    ) {
        item {
            CalculatedViewItem(isNormalPosture, prayerByDaysModel)
        }
        item {
            PrayerTimeHeaderItem2(isNormalPosture, nextPrayerTime)
        }
        item {
            CityAndWeatherInfoItem2(
                isNormalPosture,
                weatherTempUnit,
                primaryLocationState,
                currentTimeInMs,
                weatherByDays,
                onLocationAndCitySectionClicked,
                isArabicLanguage
            )
        }
        item {
            // Besides the prayer row in section two, this is the only item in the file that gets
            // onCoachMarkDoneAction. index and progress reach it unchanged from the caller.
            GraphicalPrayerRemainingTimeItem2(
                isNormalPosture,
                index,
                nextPrayerTime,
                progress,
                remainingNextPrayerTimeString,
                onCoachMarkDoneAction,
                isArabicLanguage
            )
        }
        item {
            // Closes the column; it takes only the posture flag, and as an unkeyed last item it
            // stays at the end.
            AdaptiveSpacerItem(isNormalPosture)
        }
    }
}

//region SECTION 2
@Composable
internal fun BoxScope.DashBoardFoldSectionTwo(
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
    onItemClick: (AdhanPreference, PrayerTime, AlertPreference) -> Unit
) {
    // This is read during composition, so a configuration change such as rotating or unfolding the
    // device recomposes this section.
    val configuration = LocalConfiguration.current

    // Half the screen width, shared across the visible prayer columns
    val width = remember {
        // Integer division runs first. An 800 dp wide screen gives 800 / 2 = 400, then 400 / 2.4 ≈
        // 166.7 dp; an odd width of 801 dp also yields 400 before the float step. The result is
        // handed to the prayer row as a State<Dp>.
        derivedStateOf { ((configuration.screenWidthDp / 2) / 2.4f).dp }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            adaptiveDimension(isNormalPosture, 2131100302, 10)
        )
    ) {
        item {
            // This is the only item that gets the previous and next day callbacks together with
            // the first and last index flags.
            DateSectionItem2(
                isNormalPosture,
                isFirstIndex,
                isLastIndex,
                languageCode,
                prayerByDaysModel,
                onNextItemClicked,
                onPreviousItemClicked
            )
        }
        // The key depends only on the list size. Adding or removing entries gives the item a new
        // identity and drops its remembered state. Changing entries but keeping the same index
        // keeps the old state.
        item(key = modifyPrayerTimeList.size) {
            // It receives the remembered width State, the adhan preference list, which may be
            // null, and prayerDateDifference, which no other item in this file receives.
            NormalPrayerItemContent2(
                width,
                isNormalPosture,
                selviDorAlert,
                selviDorTone,
                allPrayerTypes,
                adhanPreferenceList,
                prayerDateDifference,
                currentTimeInMs,
                languageCode,
                convertPrayerTimeIn12HourFormat,
                onCoachMarkDoneAction,
                modifyPrayerTimeList,
                onItemClick
            )
        }
        // Adds one item per special prayer entry, keyed by the entry's hashCode. Lazy list keys
        // must be unique, so any two entries in brideNiaList must hash differently. An empty list
        // adds no items, and the spacer then follows the prayer row directly.
        items(
            brideNiaList,
            key = { brideNia -> brideNia.hashCode() }
        ) { brideNia ->
            BrideNiaItem(
                isNormalPosture,
                brideNia,
                allPrayerTypes,
                currentTimeInMs,
                languageCode,
                convertPrayerTimeIn12HourFormat
            )
        }
        // The spacer has no size of its own, so its height is only the navigation bar inset. This
        // lets the last special prayer entry scroll above the system bar.
        item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
//endregion
