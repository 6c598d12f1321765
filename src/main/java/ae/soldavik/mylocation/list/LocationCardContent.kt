/*
 * Lays out the row for one saved location: the localized city name on the start side, with either
 * a current-location label or the country name beneath it, and on the end side the local time
 * above a next-prayer label. LocationCardContent takes all its inputs as constructor values.
 * Render is a ColumnScope extension, so callers must invoke it from inside a Column.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationAddressFormatter
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.components.text.textDimensionResource
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ae.soldavik.mylocation.R

/**
 * All inputs are fixed for the instance, so showing a different location or time needs a new
 * LocationCardContent.
 */
class LocationCardContent(
    private val isNormalPosture: Boolean,
    private val isArabic: Boolean,
    private val location: LocationModel,
    private val remainingTimeString: String?,
    private val currentTimeInTimeZone: Long,
) {
    @Composable
    fun ColumnScope.Render() {
        // Bottom alignment lines up the two columns along their bottom edges when their heights
        // differ.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    .padding(top = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    .padding(bottom = adaptiveDimension(isNormalPosture, 2131099841, 25.dp)),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Keyed on isArabic and location, so the formatter runs again only when the language
            // flag or the location object changes, not on every recomposition.
            val localizedCityName by remember(isArabic, location) {
                derivedStateOf { LocationAddressFormatter.getLocalizedCityName(isArabic, location) }
            }
            Column {
                // Outside normal posture the font size and line height use fixed 19.sp and 22.sp
                // values instead of the dimension resources.
                MediumBodyText(
                    text = localizedCityName,
                    fontSize = if (isNormalPosture) textDimensionResource(2131099696) else 19.sp,
                    lineHeight = if (isNormalPosture) textDimensionResource(2131099732) else 22.sp,
                )

                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131100013, 4.dp)))

                // isPrimary is compared with true, so both null and false fall through to the
                // country label.
                if (location.isPrimary == true) {
                    SmallLabelText(
                        text = stringResource(R.string.current_location),
                        color = MaterialTheme.colorScheme.primary,
                    )
                } else {
                    val localizedCountryName by remember(isArabic, location) {
                        derivedStateOf { LocationAddressFormatter.getLocalizedCountryName(isArabic, location) }
                    }
                    SmallLabelText(text = localizedCountryName)
                }
            }

            // The weighted spacer takes all leftover width, which pushes the time column to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            // With no remaining time the column centers its children; otherwise they align to the
            // end edge.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = if (remainingTimeString == null) Alignment.CenterHorizontally else Alignment.End,
            ) {
                // The local time is always laid out left to right.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The time for currentTimeInTimeZone comes from TimeTextComposable and is
                    // emitted into this column while the left-to-right provider is in effect.
                    TimeTextComposable(currentTimeInTimeZone, isNormalPosture).invoke(currentComposer, 0)
                }

                // Unlike the spacer in the name column, this height reads the dimension resource
                // directly, with no fallback that depends on posture.
                Spacer(modifier = Modifier.height(dimensionResource(2131100013)))

                // Without a remaining time this shows a dash. Otherwise it picks the Arabic or
                // English next-prayer title and appends the in_s string formatted with
                // remainingTimeString.
                SmallLabelText(
                    text =
                        if (remainingTimeString == null) {
                            "-"
                        } else {
                            (if (isArabic) location.nextPrayerTitle else location.nextPrayerTitleEng) +
                                stringResource(R.string.in_s, remainingTimeString)
                        },
                )
            }
        }
    }
}
