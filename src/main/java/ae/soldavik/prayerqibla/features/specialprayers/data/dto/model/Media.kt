/*
 * Media item holding a list of metadata entries, with a hyphenated property name written in
 * backticks.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.model

data class Media(
    val caption: String,
    val `media-metadata`: List<MediaMetadata>,
    val subtype: String,
    val type: String
)
