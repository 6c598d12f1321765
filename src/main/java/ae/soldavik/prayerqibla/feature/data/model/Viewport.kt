package ae.soldavik.prayerqibla.feature.data.model

/**
 * The area a place's geometry covers; nothing reads it.
 */
data class Viewport(
    val northeast: Northeast
)
