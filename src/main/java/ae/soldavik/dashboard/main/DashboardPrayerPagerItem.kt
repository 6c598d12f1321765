/*
 * Builds one page of the dashboard prayer pager. For the page's day it works out the next and
 * previous prayer, the progress between them and the time left until the next one, then passes
 * these and a set of callbacks to PagerItem. The composable reads the page's DashBoardModel by
 * index and computes a day difference against the current zone date. That difference feeds
 * findNextPrayerItem and findPreviousPrayerItem, whose pairs of name and 12-hour time drive
 * calculatePagerProgress and getRemainingTimeMillis. When a page has no next prayer, the first
 * prayer of the following page stands in. The remaining helpers turn PagerItem events into pager
 * scrolls, view model calls and writes to the caller's shared MutableState values.
 */
@file:JvmName("DashboardPrayerPagerItem")

package ae.soldavik.dashboard.main

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.dashboard.DashBoardModel
import app.prayer.lookup.ReminderType
import app.prayer7.PrayerTime
import spotlight.SpotLightState
import weather.WeatherTempUnit
import prayertype.PrayerType
import app.time.TimeFormatters
import app.time.calculateDaysDifference
import app.time.calculateDuration
import app.time.convertTo12HourFormat
import app.time.convertTo24HourFormat
import app.time.formatDurationInHHMMSS
import app.time.getRemainingTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar

@Composable
fun PagerScope.DashboardPrayerPagerItem(
    index: Int,
    viewModel: DashboardViewModel,
    pagerState: PagerState,
    showFirstPaneOnly: Boolean,
    isNormalPosture: Boolean,
    coroutineScope: CoroutineScope,
    shouldPostToLocal: MutableState<Boolean>,
    mixPanelTriggerTimestamp: MutableState<Long?>,
    dashBoardData: State<List<DashBoardModel>?>,
    currentDateAsPerLocationZone: State<String>,
    currentTimeInMsAsPerZone: State<Long>,
    primaryLocationState: State<LocationModel?>,
    showLocationChangeBanner: MutableState<Boolean>,
    selviDorAlert: State<String>,
    selviDorTone: State<String>,
    weatherTempUnit: State<WeatherTempUnit>,
    allPrayerTypes: State<HashMap<String, PrayerType>>,
    adhanPreferenceList: State<List<AdhanPreference>>,
    languageCode: State<String>,
) {
    // Requires the day list to be loaded and index to be within it; both the null assertion and
    // the list access throw otherwise.
    val dashBoardModel = dashBoardData.value!![index]
    // Day offset of this page from the current date in the location's zone. The finders treat any
    // value above zero as a later day and take its earliest prayer, while zero or below picks
    // prayers relative to the current zone time.
    val prayerDateDifference = calculateDaysDifference(
        dashBoardModel.prayerByDaysModel.date!!,
        currentDateAsPerLocationZone.value
    ).toInt()
    // The current zone time, location and the page's data are keys, so a new tick, a location
    // change or newly loaded days rebuild the derived state. The result never lags behind them.
    val nextPrayer = remember(index, currentTimeInMsAsPerZone.value, primaryLocationState.value, dashBoardModel) {
        derivedStateOf {
            findNextPrayerItem(index, prayerDateDifference, viewModel, dashBoardModel, currentTimeInMsAsPerZone)
        }
    }
    // Mutable because it may be replaced below by the following day's first prayer; nextPrayer
    // itself keeps the finder's original result.
    var nextPrayerItem = nextPrayer.value
    // No prayer left on this page: use the first prayer of the following day
    if (nextPrayer.value == null && dashBoardData.value!!.size > index + 1) {
        Timber.d("Prayer Calculation NextPrayer is null & brideNiaTimes=")
        // When the following page has special times, they are merged with its daily times before
        // sorting, so one of them can become the fallback if it sorts first.
        val specialPrayers = dashBoardData.value!![index + 1].currentBrideNia?.brideNiaTimes
        val nextDayPrayers = if (specialPrayers != null) {
            val dailyPrayers: List<PrayerTime> = dashBoardData.value!![index + 1].prayerByDaysModel.prayerTimes!!
            (dailyPrayers + specialPrayers).sortedBy { prayer -> prayer.prayerTime }
        } else {
            val dailyPrayers: List<PrayerTime> = dashBoardData.value!![index + 1].prayerByDaysModel.prayerTimes!!
            dailyPrayers.sortedBy { prayer -> prayer.prayerTime }
        }
        // Requires the following page to hold at least one daily prayer time; a null list throws
        // at the assertion above and an empty one throws here.
        val firstPrayer = nextDayPrayers[0]
        val firstPrayerName = viewModel.getPrayerName(firstPrayer)
        nextPrayerItem = Pair(
            firstPrayerName,
            convertTo12HourFormat(firstPrayer.prayerTime!!)
        )
    }
    // Uses the same keys as nextPrayer, so both ends of the progress interval are rebuilt
    // together.
    val previousPrayer = remember(index, currentTimeInMsAsPerZone.value, primaryLocationState.value, dashBoardModel) {
        derivedStateOf {
            findPreviousPrayerItem(index, prayerDateDifference, viewModel, dashBoardModel, currentTimeInMsAsPerZone)
        }
    }
    // Progress is computed from the unreplaced nextPrayer state, so it stays 0 when this page has
    // no next prayer of its own, even while the next-day fallback is shown.
    val progress = remember(nextPrayer.value, currentTimeInMsAsPerZone.value, previousPrayer.value) {
        derivedStateOf {
            calculatePagerProgress(index, previousPrayer, nextPrayer, currentTimeInMsAsPerZone)
        }
    }
    // Keyed on nextPrayerItem rather than nextPrayer, so a change in the fallback prayer also
    // rebuilds the countdown.
    val remainingTime = remember(nextPrayerItem, currentTimeInMsAsPerZone.value, primaryLocationState.value) {
        derivedStateOf {
            getRemainingTimeMillis(nextPrayerItem, currentTimeInMsAsPerZone, prayerDateDifference)
        }
    }
    var remainingTimeMillis = remainingTime.value
    // The remaining time is recomputed against the next-day fallback prayer. This happens only
    // when a following page exists, and this page's day difference plus one is passed as the day offset. It
    // throws if nextPrayerItem is still null at this point.
    if (remainingTime.value == null && dashBoardData.value!!.size > index + 1) {
        remainingTimeMillis = getRemainingTime(
            convertTo24HourFormat(nextPrayerItem?.second!!),
            currentTimeInMsAsPerZone.value,
            prayerDateDifference + 1
        )
    }
    // A remaining time that is still null shows as N.A. For example, the last page with no next
    // prayer has no following page, so the fallback above is skipped.
    val remainingTimeText = remainingTimeMillis?.let { formatDurationInHHMMSS(it) } ?: "N.A"
    // Also passes first-page and last-page flags derived from the index and page count. It adds a
    // formatter that turns a missing time into an empty string, plus callbacks that route
    // scrolling, preference saving, spotlight and forced-location events to the helpers below.
    PagerItem(
        showFirstPaneOnly,
        isNormalPosture,
        showLocationChangeBanner.value,
        selviDorAlert.value,
        selviDorTone.value,
        weatherTempUnit.value,
        primaryLocationState.value!!,
        allPrayerTypes.value,
        adhanPreferenceList.value,
        index,
        prayerDateDifference,
        index == 0,
        index == pagerState.pageCount - 1,
        currentTimeInMsAsPerZone.value,
        languageCode.value,
        remainingTimeText,
        progress.value,
        nextPrayerItem,
        dashBoardModel.prayerByDaysModel,
        dashBoardModel.brideNiaList,
        dashBoardModel.weatherByDays,
        { prayerTime -> prayerTime?.let { convertTo12HourFormat(it) } ?: "" },
        { launchPagerScrollForward(coroutineScope, pagerState) },
        { launchPagerScrollBackward(coroutineScope, pagerState) },
        { adhanPreference, notificationSoundEnum, prayerNotificationPreferenceEnum ->
            saveSelviDorPreference(
                viewModel,
                adhanPreference,
                notificationSoundEnum,
                prayerNotificationPreferenceEnum
            )
        },
        { onSpotLightClick(viewModel, it) },
        { onForcedLocationClick(viewModel) },
        { markSpotLightAndMixPanelTimestamp(shouldPostToLocal, mixPanelTriggerTimestamp) },
    )
}

internal fun findPreviousPrayerItem(
    index: Int,
    prayerDateDifference: Int,
    viewModel: DashboardViewModel,
    it: DashBoardModel,
    currentTimeInMsAsPerZone: State<Long>,
): Pair<String, String>? {
    Timber.d("Change page =$index previousPrayer prayerDateDifference =$prayerDateDifference")
    // Zero or below means today's or an earlier page, so the view model picks the previous prayer
    // against the current zone time. A null daily list becomes empty here rather than throwing.
    return if (prayerDateDifference <= 0) {
        val brideNiaModel = it.currentBrideNia
        val specialPrayers = brideNiaModel?.brideNiaTimes
        // Special times are appended to the daily times and the whole list is sorted by prayer
        // time, so the view model sees a single ordered list.
        val finalPrayers = if (specialPrayers != null) {
            val dailyPrayers: List<PrayerTime> = it.prayerByDaysModel.prayerTimes ?: emptyList()
            (dailyPrayers + specialPrayers).sortedBy { prayer -> prayer.prayerTime }
        } else {
            val dailyPrayers: List<PrayerTime> = it.prayerByDaysModel.prayerTimes?.sortedBy { prayer ->
                prayer.prayerTime
            } ?: emptyList()
            dailyPrayers
        }
        viewModel.findPreviousPrayer(
            prayerDateDifference, finalPrayers, currentTimeInMsAsPerZone.value
        )
    } else {
        // For a later page this returns that day's earliest prayer, the same pair
        // findNextPrayerItem returns for it. It is null when the day has no daily times, even if
        // special times exist.
        if (it.prayerByDaysModel.prayerTimes.isNullOrEmpty().not()) {
            val brideNiaModel = it.currentBrideNia
            val specialPrayers = brideNiaModel?.brideNiaTimes
            val finalPrayers = if (specialPrayers != null) {
                val dailyPrayers: List<PrayerTime> = it.prayerByDaysModel.prayerTimes!!
                (dailyPrayers + specialPrayers).sortedBy { prayer -> prayer.prayerTime }
            } else {
                val dailyPrayers: List<PrayerTime> =
                    it.prayerByDaysModel.prayerTimes!!.sortedBy { prayer -> prayer.prayerTime }
                dailyPrayers
            }
            val previousPrayer = finalPrayers[0]
            val previousPrayerName = viewModel.getPrayerName(previousPrayer)
            Pair(
                previousPrayerName,
                convertTo12HourFormat(previousPrayer.prayerTime!!)
            )
        } else null
    }
}

internal fun findNextPrayerItem(
    index: Int,
    prayerDateDifference: Int,
    viewModel: DashboardViewModel,
    it: DashBoardModel,
    currentTimeInMsAsPerZone: State<Long>,
): Pair<String, String>? {
    Timber.d("Change page =$index nextPrayer prayerDateDifference =$prayerDateDifference")
    // Mirrors findPreviousPrayerItem; only the view model call in this branch differs, so on a
    // later page next and previous are the same earliest prayer.
    return if (prayerDateDifference <= 0) {
        val brideNiaModel = it.currentBrideNia
        val specialPrayers = brideNiaModel?.brideNiaTimes
        val finalPrayers = if (specialPrayers != null) {
            val dailyPrayers: List<PrayerTime> = it.prayerByDaysModel.prayerTimes ?: emptyList()
            (dailyPrayers + specialPrayers).sortedBy { prayer -> prayer.prayerTime }
        } else {
            val dailyPrayers: List<PrayerTime> = it.prayerByDaysModel.prayerTimes?.sortedBy { prayer ->
                prayer.prayerTime
            } ?: emptyList()
            dailyPrayers
        }

        // A null result here makes the composable fall back to the following page's first prayer,
        // provided a following page exists.
        viewModel.findNextPrayer(
            prayerDateDifference, finalPrayers, currentTimeInMsAsPerZone.value
        )
    } else {
        if (it.prayerByDaysModel.prayerTimes.isNullOrEmpty()
                .not()
        ) {
            val brideNiaModel = it.currentBrideNia
            val specialPrayers = brideNiaModel?.brideNiaTimes
            val finalPrayers = if (specialPrayers != null) {
                val dailyPrayers: List<PrayerTime> = it.prayerByDaysModel.prayerTimes!!
                (dailyPrayers + specialPrayers).sortedBy { prayer -> prayer.prayerTime }
            } else {
                val dailyPrayers: List<PrayerTime> =
                    it.prayerByDaysModel.prayerTimes!!.sortedBy { prayer -> prayer.prayerTime }
                dailyPrayers
            }
            val previousPrayer = finalPrayers[0]
            val previousPrayerName = viewModel.getPrayerName(previousPrayer)
            Pair(
                previousPrayerName,
                convertTo12HourFormat(previousPrayer.prayerTime!!)
            )
        } else null
    }
}

internal fun getRemainingTimeMillis(
    nextPrayer: Pair<String, String>?,
    currentTimeInMsAsPerZone: State<Long>,
    index: Int
): Long? {
    // Null when there is no next prayer. The 12-hour display time is converted back to 24-hour
    // form for getRemainingTime, and the parameter named index receives the caller's day
    // difference, not the page index.
    return nextPrayer?.let {
        nextPrayer.second?.let {
            getRemainingTime(
                convertTo24HourFormat(it),
                currentTimeInMsAsPerZone.value,index
            )
        }
    }
}

internal fun launchPagerScrollForward(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    // Launching is needed because animateScrollToPage suspends while the click callback does not;
    // the target is one past the page current when the coroutine starts.
    coroutineScope.launch {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}

internal fun launchPagerScrollBackward(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    // Same as the forward scroll, but the target is one page back.
    coroutineScope.launch {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}

internal fun saveSelviDorPreference(
    viewModel: DashboardViewModel,
    adhanPreference: AdhanPreference,
    notificationSoundEnum: AdhanSound,
    prayerNotificationPreferenceEnum: AlertPreference
) {
    // An entry whose English title matches the general-public reminder name updates the
    // device-level alert type and tone through the two setters. Any other entry posts a tone for
    // its own prayer type id, along with its preferred flag.
    if (adhanPreference.titleEn ==
        ReminderType.GENERAL_PUBLIC_UI_NAME.englishName) {
        viewModel.setSelviDorAlertType(prayerNotificationPreferenceEnum.alertType)
        viewModel.setSelviDorTone(notificationSoundEnum.soundServerKey)
    } else {
        viewModel.postPrayerNotificationTone(
            prayerNotificationPreferenceEnum.alertType,
            notificationSoundEnum.soundServerKey,
            adhanPreference.prayerTypeId,
            prayerNotificationPreferenceEnum.isPreferred,
        )
    }
}

internal fun onForcedLocationClick(
    viewModel: DashboardViewModel
) {
    // Only sets the view model's forced-location clicked flag to true; nothing in this file clears
    // it.
    viewModel.updateFetchForcedLocationClicked(true)
}

internal fun markSpotLightAndMixPanelTimestamp(
    shouldPostToLocal: androidx.compose.runtime.MutableState<Boolean>,
    mixPanelTriggerTimestamp: androidx.compose.runtime.MutableState<Long?>
) {
    // Both values are MutableState owned by the caller, so these writes recompose any reader. The
    // timestamp comes from the device clock, not the zone time used elsewhere in this file.
    shouldPostToLocal.value = true
    mixPanelTriggerTimestamp.value = System.currentTimeMillis()
}

internal fun onSpotLightClick(
    viewModel: DashboardViewModel,
    new: SpotLightState
) {
    viewModel.updateSpotLightClickStatus(new)
}

private fun calculatePagerProgress(
    index: Int,
    previousPrayer: State<Pair<String, String>?>,
    nextPrayer: State<Pair<String, String>?>,
    currentTimeInMsAsPerZone: State<Long>
): Float {
    // Stays 0 unless both the previous and the next prayer exist.
    var progress = 0f
    if (nextPrayer.value != null && previousPrayer.value != null) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, index)
        calendar.timeInMillis = currentTimeInMsAsPerZone.value
        // The current zone time is formatted as 12-hour text, matching the format of the times
        // held in the prayer pairs, so calculateDuration compares like with like.
        val date = calendar.time
        // Format time in 12-hour format
        val currentTime = TimeFormatters.timeFormatter12Hour().format(date)
        val totalDurationMin = calculateDuration(
            previousPrayer.value!!.second,
            nextPrayer.value!!.second
        )
        val elapsedDurationMin = calculateDuration(
            previousPrayer.value!!.second,
            currentTime
        )
        // Guards against a zero or negative span. Otherwise the result is the elapsed share of the
        // interval: if the total comes out as 180 and the elapsed as 60, progress is about 0.33.
        if (totalDurationMin > 0f) {
            progress = elapsedDurationMin / totalDurationMin
        }
        Timber.d(
            "progress progress =" + progress + " totalDuration=" + totalDurationMin + " elapsedTime=" + elapsedDurationMin
        )
    }
    return progress
}
