/*
 * Pairs a mosque list with a prayer-step list, both using the imported domain-model types rather
 * than this package's.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.model

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.Mosques
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.PrayerSteps

data class MosquesResponse(
    val MosqueList: List<Mosques>,
    val PrayerSteps: List<PrayerSteps>,
)
