/*
 * Converts between models and the network layer: a request becomes a string-keyed map body, and
 * the response DTO is copied into the domain response with the same fields.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.mapper

import ae.soldavik.prayerqibla.features.specialprayers.data.dto.model.MosquesResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest

object MosqueResponseMapper {
    /**
     * Every field is put in the map, so null values still appear as keys with null.
     */
    fun MosquesRequest.toMapBody(): HashMap<String, Any?> {
        val jsonObject = HashMap<String, Any?>();
        jsonObject.put("lat", lat)
        jsonObject.put("lon", lon)
        jsonObject.put("date", date)
        jsonObject.put("Title", Title)
        jsonObject.put("TitleEng", TitleEng)
        return jsonObject
    }

    fun MosquesResponse.toMosqueResponse(): MosqueResponse {
        return MosqueResponse(
            MosqueList = this.MosqueList,
            PrayerSteps = this.PrayerSteps
        )
    }
}
