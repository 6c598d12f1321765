/*
 * Holds the server's reply to a participation post: message text and an integer status.
 */
package ae.soldavik.prayerqibla.feature.domain.model

data class ParticipationResponse(
    val Message: String,
    val Status: Int
)
