/*
 * Single boolean flag, open_now, describing a result's opening state.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class OpeningHours(
    val open_now: Boolean
)
