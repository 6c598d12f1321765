/*
 * One media rendition: its URL, format and pixel dimensions.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.model

data class MediaMetadata(
    val url: String,
    val format: String,
    val height: Int,
    val width: Int
)
