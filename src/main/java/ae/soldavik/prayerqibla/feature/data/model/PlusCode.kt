/*
 * Pair of code strings for a place, one compound, one global.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
