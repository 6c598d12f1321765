package ae.soldavik.prayerqibla.widget.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import prayertype.PrayerType

/**
 * The icon of [prayerType] at [size], taken from [loadedImages] (keyed by the icon URL, as
 * PrayerWidgetManager.loadPrayerTypeImage stores it). While the icon is not loaded yet, or the
 * type has none, an empty space of the same size keeps the layout in place.
 */
@Composable
fun GlanceImage(
    prayerType: PrayerType?,
    loadedImages: Map<String, ImageProvider>,
    size: Dp = 30.dp,
) {
    val image = prayerType?.iconUrl?.let { loadedImages[it.toString()] }
    if (image != null) {
        Image(
            provider = image,
            contentDescription = prayerType.titleEng,
            modifier = GlanceModifier.size(size),
        )
    } else {
        Spacer(modifier = GlanceModifier.size(size))
    }
}
