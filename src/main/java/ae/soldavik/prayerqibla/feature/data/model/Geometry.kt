/*
 * Position data for one result: a point plus its viewport.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class Geometry(
    val location: Location,
    val viewport: Viewport
)
