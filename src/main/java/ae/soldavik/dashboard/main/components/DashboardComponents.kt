/*
 * Builds the dashboard's list rows in Compose: a tappable city and weather row, a date row with
 * previous and next arrows, an animated block shown once timings are calculated, and the prayer
 * time header. Weather text and icon are derived with remember and derivedStateOf, keyed on the
 * forecast and the timestamp, so a new forecast or a clock tick passed in by the caller rebuilds
 * them. Sizes and content change with isHighlighted through adaptiveDimension or the content
 * builders. The functions share no state; each gets its data and callbacks from the caller.
 */
package ae.soldavik.dashboard.main.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import ae.soldavik.design_system.components.text.LargeDisplayText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import interaction.NoRippleInteractionSource
import androidx.compose.runtime.currentComposer
import app.theme.dashBoardTextColor
import app.prayer7.PrayerByDaysModel
import app.theme.ThemeColors
import weather.WeatherTempUnit
import app.weather.getCurrentTemperature
import app.weather.unicodeToWeatherIcon
import app.weather2.DaysWeatherList

// ──────────────── City + Weather Info ────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.CityAndWeatherInfo(
    isHighlighted: Boolean,
    isExpanded: Boolean,
    weatherTempUnit: WeatherTempUnit,
    primaryLocationState: LocationModel,
    timestamp: Long,
    weatherByDays: DaysWeatherList,
    onLocationAndCitySectionClicked: () -> Unit
) {

    // Icon of the first forecast entry; null when weatherDes is null or empty. Keyed on the
    // forecast, so a new forecast gives a new icon.
    val weatherIcon by remember(weatherByDays) {
        derivedStateOf {
            weatherByDays.weatherDes?.getOrNull(0)?.icon
        }
    }

    // Rebuilt when weatherIcon or the timestamp changes, so night and day follow the clock. It only
    // runs with a non-null icon, and that icon came from weatherDes[0], which the !! access relies
    // on. It passes the current wall-clock time, not the timestamp parameter.
    val weatherIconCode = remember(weatherIcon, timestamp) {
        derivedStateOf {
            weatherIcon?.let {
                unicodeToWeatherIcon(
                    it,
                    System.currentTimeMillis(),
                    weatherByDays.weatherDes!![0].description
                )
            }
        }
    }

    // Rebuilt when the hash of weatherByDays.temp or the timestamp changes, so the part of the day
    // follows the clock. Shows "-" when temp is null.
    val temperature = remember(weatherByDays.temp.hashCode(), timestamp) {
        // The key is the hash of temp, not temp itself, and a null temp hashes to 0. A new temp
        // object whose hash equals the old one keeps the cached text.
        derivedStateOf {
            weatherByDays.temp?.let {
                // Unlike the icon, this gets the timestamp parameter as its time.
                getCurrentTemperature(
                    dailyTemp = it,
                    timestamp = timestamp,
                    unit = weatherTempUnit
                )
            } ?: "-"
        }
    }
    // FlowRow wraps the children onto further lines when they are too wide, and keeps them centred
    // on both axes. Clicks anywhere in the row call the callback. The null indication and
    // NoRippleInteractionSource show no press feedback. The icon and temperature are passed as
    // State objects, not read values, so they are read inside the content.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(
                interactionSource = NoRippleInteractionSource,
                indication = null
            ) { onLocationAndCitySectionClicked() }
            .padding(
                horizontal = adaptiveDimension(
                    isHighlighted,
                    // dimen resource id
                    2131099719,
                    22
                )
            ),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Center,
        content = LocationWeatherContent(
            isHighlighted,
            isExpanded,
            primaryLocationState = primaryLocationState,
            weatherIcon = weatherIconCode,
            weatherTxt = temperature,
        )
    )
}

// ──────────────── Initial Date Section ────────────────

@Composable
fun DateSectionUI(
    isHighlighted: Boolean,
    isExpanded: Boolean,
    isNextEnabled: Boolean,
    languageCode: String,
    prayerByDaysModel: PrayerByDaysModel,
    onNextItemClicked: () -> Unit,
    onPreviousItemClicked: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on languageCode, so a language change reads the integer from resources again. An
    // integer resource can take a different value under other configuration qualifiers.
    val backImageRotation = remember (languageCode) {
        // getInteger returns an Int, and the image lambda takes it as a Float.
        derivedStateOf { context.resources.getInteger(R.integer.back_image_rotation).toFloat() }
    }
    val nextImageRotation = remember (languageCode) {
        derivedStateOf { context.resources.getInteger(R.integer.next_image_rotation).toFloat() }
    }

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back arrow can't be pressed while the view is expanded.
        IconButton(
            enabled = !isExpanded,
            onClick = {
                onPreviousItemClicked()
            }
        ) {
            // The builder returns a composable lambda, which is called in place as the button's
            // content. The rotation goes in as State.
            PreviousImageLambda(
                isHighlighted,
                isExpanded,
                backImageRotation
            ).invoke(currentComposer, 0)
        }
        // Middle section
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null date shows as empty text, so the column still has two lines.
            MediumBodyText(text = prayerByDaysModel.formattedDate ?: "", color = dashBoardTextColor)
            MediumBodyText(text = prayerByDaysModel.formattedHijriDate ?: "", color = dashBoardTextColor)
        }
        IconButton(
            enabled = !isNextEnabled,
            onClick = {
                onNextItemClicked()
            }
        ) {
            NextImageLambda(
                isHighlighted,
                isNextEnabled,
                nextImageRotation
            ).invoke(currentComposer, 0)
        }
    }
}

@Composable
fun LazyItemScope.IsCalculatedView(isHighlighted: Boolean, isCalculated: Boolean?) {
    // A null isCalculated counts as false and hides the block. Changes of the flag animate the
    // block in or out.
    AnimatedVisibility(
        visible = isCalculated ?: false,
        content = PrayerTimingContent(isHighlighted)
    )
}

// ──────────────── Initial Prayer Time Header ────────────────

@Composable
fun LazyItemScope.PrayerTimeHeader(isHighlighted: Boolean, header: Pair<String, String>?) {

    val headerHeight =
        // dimen resource id
        adaptiveDimension(isHighlighted, 2131099963, 53)


    // The row has a fixed height, so it keeps its space even when header is null and nothing is
    // drawn in it.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(headerHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pair is taken apart into the prayer name and its time. The name follows the
        // surrounding layout direction.
        header?.let { (prayer, time) ->
            LargeDisplayText(
                text = prayer,
                color = dashBoardTextColor,
                fontWeight = FontWeight.Bold,
            )
            // Only the time is forced left to right, so its parts keep their order under a
            // right-to-left layout such as Arabic.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                PrayerTimeHeaderLambda(isHighlighted, time).invoke(currentComposer, 0)
            }
        }
    }
}
