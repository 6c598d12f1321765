/*
 * Holds everything the first fold section needs and draws it when invoked with a BoxScope, so it
 * can be passed wherever a composable box-content lambda is expected. All values and callbacks are
 * fixed at construction, so changed prayer, weather or location data only reaches the screen
 * through a new instance. Invoking it calls DashBoardFoldSectionOne as an extension on the given
 * scope; the callbacks are not called here, only handed on for that composable to fire. It takes
 * the same arguments as FoldSectionTwoContent plus onLocationAndCitySectionClicked.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.runtime.Composable
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import prayertype.PrayerType
import prayer.model.SpecialPrayerModel
import weather.WeatherTempUnit
import app.weather2.DaysWeatherList
import java.util.AbstractMap

/**
 * Fold pane content that renders the first dashboard section.
 */
internal class FoldSectionOneContent(
    private val isNormalPosture: Boolean,
    private val selviDorAlert: String,
    private val selviDorTone: String,
    private val weatherTempUnit: WeatherTempUnit,
    private val primaryLocationState: LocationModel,
    private val allPrayerTypes: AbstractMap<String, PrayerType>,
    private val adhanPreferenceList: List<AdhanPreference>,
    private val index: Int,
    private val prayerDateDifference: Int,
    private val isFirstIndex: Boolean,
    private val isLastIndex: Boolean,
    private val currentTimeInMs: Long,
    private val languageCode: String,
    private val remainingNextPrayerTimeString: String,
    private val progress: Float,
    private val nextPrayerTime: Pair<String, String>?,
    private val prayerByDaysModel: PrayerByDaysModel,
    private val brideNiaList: List<SpecialPrayerModel>,
    private val weatherByDays: DaysWeatherList,
    private val convertPrayerTimeIn12HourFormat: (String) -> String,
    private val onNextItemClicked: () -> Unit,
    private val onPreviousItemClicked: () -> Unit,
    private val onCoachMarkDoneAction: (Any?) -> Unit,
    private val modifyPrayerTimeList: List<PrayerTime>,
    private val onItemClick: (Any?, Any?, Any?) -> Unit,
    private val onLocationAndCitySectionClicked: () -> Unit,
) : @Composable (androidx.compose.foundation.layout.BoxScope) -> Unit {

    /**
     * The annotation has to stay, because the implemented type is a composable function type and
     * DashBoardFoldSectionOne may only be called from a composable context; without it the
     * override no longer matches that type and the call does not compile.
     */
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope) {
        // Every constructor value goes to DashBoardFoldSectionOne under the same name, and the
        // pane scope is its receiver. nextPrayerTime may be null and is forwarded unchecked.
        scope.DashBoardFoldSectionOne(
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
            onLocationAndCitySectionClicked = onLocationAndCitySectionClicked,
        )
    }
}
