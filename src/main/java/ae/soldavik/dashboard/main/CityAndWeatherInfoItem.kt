/*
 * Shows the city and weather block in a lazy list by passing its inputs to CityAndWeatherInfo
 * after unwrapping the nullable location and weather.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.CityAndWeatherInfo
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.weather2.DaysWeatherList
import weather.WeatherTempUnit

/**
 * Location and weather are declared nullable but must be set by the time this item is shown.
 */
@Composable
fun LazyItemScope.CityAndWeatherInfoItem(
    isNormalPosture: Boolean,
    weatherTempUnit: WeatherTempUnit,
    primaryLocationState: LocationModel?,
    currentTimeInMs: Long,
    weatherByDays: DaysWeatherList?,
    onLocationAndCitySectionClicked: () -> Unit,
    isArabic: State<Boolean>
) {
    // Each !! throws NullPointerException if that value is still null. Reading isArabic.value here
    // makes any change to that State recompose this item. The posture flag is passed as
    // isHighlighted and the Arabic flag as isExpanded.
    CityAndWeatherInfo(
        isHighlighted = isNormalPosture,
        isExpanded = isArabic.value,
        weatherTempUnit = weatherTempUnit,
        primaryLocationState = primaryLocationState!!,
        timestamp = currentTimeInMs,
        weatherByDays = weatherByDays!!,
        onLocationAndCitySectionClicked = onLocationAndCitySectionClicked
    )
}
