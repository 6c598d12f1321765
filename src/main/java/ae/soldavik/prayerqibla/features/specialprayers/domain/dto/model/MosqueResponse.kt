/*
 * Holds the two lists that one mosque lookup returns: mosques and prayer steps.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model

import java.io.Serializable
import model.Model

class MosqueResponse(val MosqueList: List<Mosques>,val  PrayerSteps: List<PrayerSteps> ): Model,
    Serializable
