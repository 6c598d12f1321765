@file:JvmName("LocationInfoKt")

package ae.soldavik.qibladirection.components

import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.qibladirection.R
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import border.getBorderStroke3
import java.util.Locale

/**
 * The location row under the compass: the latitude and longitude of [locationModel] and the
 * Qibla direction text ([qiblaDirectionString], e.g. "255° SW"), each as an icon chip.
 */
@Composable
fun LocationInfo(locationModel: LocationModel, qiblaDirectionString: String) {
    Row(
        modifier = Modifier.padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LocationChipItem(R.drawable.lattitude_icon, String.format(Locale.ENGLISH, "%.4f", locationModel.latitude))
        LocationChipItem(R.drawable.longitude_icon, String.format(Locale.ENGLISH, "%.4f", locationModel.longitude))
        LocationChipItem(R.drawable.direction_icon, qiblaDirectionString)
    }
}

/** One chip of [LocationInfo]: the icon [iconRes] followed by [text], in a thin outline. */
@Composable
private fun LocationChipItem(iconRes: Int, text: String) {
    Row(
        modifier = Modifier
            .border(getBorderStroke3(), MaterialTheme.shapes.medium)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppAsyncImage(iconRes, null, Modifier.size(16.dp))
        SmallBodyText(text = text)
    }
}

/**
 * Draws [LocationChipItem] again with the same arguments (its restart lambda, as the compiled
 * callers name it). [changed] is the first call's change mask, which the compose compiler handles
 * here itself.
 */
@Composable
fun locationChipItemLambda(iconRes: Int, text: String, changed: Int): Any {
    LocationChipItem(iconRes, text)
    return Unit
}
