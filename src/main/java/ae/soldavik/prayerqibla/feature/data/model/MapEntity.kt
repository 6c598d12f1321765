/*
 * Search response holding status text, attributions and the matched results.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class MapEntity(
    val html_attributions: List<Any>,
    val results: List<Result>,
    val status: String
)
