/*
 * Builds the dashboard's location-and-weather strip as a composable lambda with a FlowRowScope
 * receiver, so the caller runs it inside a FlowRow that can wrap the two groups onto separate
 * lines. The first Row shows a location icon beside the address that LocationAddressFormatter
 * localizes for the isArabic flag. A spacer then separates it from a second Row with the weather
 * icon and text. The weather values arrive as State objects and are read only inside the lambda,
 * so their changes recompose this content without the caller rereading them.
 */
package ae.soldavik.dashboard.main.components

import ae.soldavik.ui_model.user.device_preference.LocationAddressFormatter
import ae.soldavik.dashboard.R
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.theme.dashBoardTextColor
import ae.soldavik.design_system.components.image.AppAsyncImage
import border.getBorderStroke3

// Raw numbers passed as dimension ids are dimen resource ids.
@OptIn(ExperimentalLayoutApi::class)
fun LocationWeatherContent(
    isNormalPosture: Boolean,
    isArabic: Boolean,
    primaryLocationState: LocationModel,
    weatherIcon: State<Int?>,
    weatherTxt: State<String>
): @Composable FlowRowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The same localized address is both this icon's description and the visible text below,
        // so both follow isArabic together.
        AppAsyncImage(
            R.drawable.dashboard_location,
            LocationAddressFormatter.getLocalizedAddress(isArabic, primaryLocationState),
            Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 24.dp))
        )
        MediumBodyText(
            text = LocationAddressFormatter.getLocalizedAddress(isArabic, primaryLocationState),
            modifier = Modifier.padding(start = dimensionResource(2131100013)),
            color = dashBoardTextColor,
            fontFamily = FontFamily(Font(R.font.sf_pro_display_r))
        )
    }
    Spacer(Modifier.width(adaptiveDimension(isNormalPosture, 2131099659, 10.dp)))
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The stroke is fetched on each composition and paired with CircleShape, which gives the
        // weather icon a round outline.
        val borderStroke3 = getBorderStroke3()
        // Reading weatherIcon.value and weatherTxt.value here subscribes this composition to both
        // states, and the weather text doubles as the icon's description.
        AppAsyncImage(
            weatherIcon.value,
            weatherTxt.value,
            Modifier
                .border(borderStroke3, CircleShape)
                .size(adaptiveDimension(isNormalPosture, 2131099755, 24.dp))
        )
        // This start padding goes through adaptiveDimension with the posture flag, unlike the
        // address text above, which uses dimensionResource directly whatever the posture.
        MediumBodyText(
            text = weatherTxt.value,
            modifier = Modifier.padding(start = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)),
            color = dashBoardTextColor,
            fontFamily = FontFamily(Font(R.font.sf_pro_display_r))
        )
    }
}
