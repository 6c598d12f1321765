/*
 * Photo metadata: width, height, reference string and attribution strings.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class Photo(
    val height: Int,
    val html_attributions: List<String>,
    val photo_reference: String,
    val width: Int
)
