/*
 * Bundles the data and callbacks for the second fold section and draws them when invoked with a
 * BoxScope, which lets it serve as a composable box-content lambda. Nothing is computed here: the
 * constructor values are fixed, and each call hands them unchanged to DashBoardFoldSectionTwo.
 * Compared with FoldSectionOneContent it lacks onLocationAndCitySectionClicked, so this pane is
 * given no location-and-city click handler.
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
 * Fold pane content that renders the second dashboard section.
 */
internal class FoldSectionTwoContent(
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
) : @Composable (androidx.compose.foundation.layout.BoxScope) -> Unit {

    /**
     * Required so this override matches the composable function type it implements and may call
     * DashBoardFoldSectionTwo.
     */
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope) {
        // Each argument is taken from the field of the same name, so a new parameter on
        // DashBoardFoldSectionTwo needs a matching constructor value here; the nullable
        // nextPrayerTime is passed on without a check.
        scope.DashBoardFoldSectionTwo(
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
        )
    }
}
