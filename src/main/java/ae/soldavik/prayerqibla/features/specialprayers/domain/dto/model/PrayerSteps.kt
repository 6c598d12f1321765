/*
 * Describes one ordered step for a prayer type, titled in English and Arabic, as parsed from the
 * response.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model

import java.io.Serializable
import model.Model

data class PrayerSteps(
    val ID: Long,
    val PrayerTypeID: Long,
    val StepOrder: Long,
    val StepTitleEn: String,
    val StepTitleAr: String,
    val IsValid: Boolean?
): Model, Serializable
