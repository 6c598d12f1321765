/*
 * Describes one ordered step belonging to a prayer type; IsValid may be null.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.model

data class PrayerSteps(
    val ID: Long,
    val PrayerTypeID: Long,
    val StepOrder: Long,
    val StepTitleEn: String,
    val StepTitleAr: Int,
    val IsValid: Boolean?,
)
