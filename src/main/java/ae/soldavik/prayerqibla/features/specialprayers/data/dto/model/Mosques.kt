/*
 * Mosque record where names, city and IDs are required, location and address fields may be null,
 * and coordinates are held as strings.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.dto.model

data class Mosques(
    val ID: Long,
    val MosqueName: String,
    val MosqueNameEn: String,
    val City: String,
    val CityId: Long,
    val CountryID: Long,
    val Country: String?,
    val Area: String?,
    val Address: String?,
    val GeoLocationId: Long?,
    val Latitude: String?,
    val Longitude: String?,
    val IsValid: Boolean?
)
