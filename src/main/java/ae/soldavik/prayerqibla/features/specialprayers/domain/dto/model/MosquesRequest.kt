/*
 * Carries the location, date, titles and device identifiers sent with a mosque lookup.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model

class MosquesRequest (
    val lat:String,
    val lon:String,
    val date:String,
    val Title:String,
    val TitleEng:String,
    val DeviceToken:String,
    val DeviceID:String
)
