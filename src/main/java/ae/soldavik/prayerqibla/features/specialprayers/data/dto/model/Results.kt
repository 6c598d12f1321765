/*
 * Same shape as MosquesResponse: mosque and prayer-step lists typed by the imported domain models,
 * not this package's PrayerSteps.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.model

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.Mosques
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.PrayerSteps

data class Results(
    val MosqueList: List<Mosques>,
    val PrayerSteps: List<PrayerSteps>,
)
