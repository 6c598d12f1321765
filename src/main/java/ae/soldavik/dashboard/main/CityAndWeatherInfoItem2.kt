/*
 * Wraps the city and weather card as a lazy list item. It reads the current value of the Arabic
 * flag from its State and passes it, with every other argument unchanged, to CityAndWeatherInfo.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.CityAndWeatherInfo
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.weather2.DaysWeatherList
import weather.WeatherTempUnit

@Composable
fun LazyItemScope.CityAndWeatherInfoItem2(
    isNormalPosture: Boolean,
    weatherTempUnit: WeatherTempUnit,
    primaryLocationState: LocationModel,
    currentTimeInMs: Long,
    weatherByDays: DaysWeatherList,
    onLocationAndCitySectionClicked: () -> Unit,
    isArabic: State<Boolean>,
) {
    // Reading isArabic.value during composition subscribes this item to that state, so a language
    // switch recomposes it with the new flag.
    CityAndWeatherInfo(
        isNormalPosture,
        isArabic.value,
        weatherTempUnit,
        primaryLocationState,
        currentTimeInMs,
        weatherByDays,
        onLocationAndCitySectionClicked,
    )
}
