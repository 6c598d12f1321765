/*
 * Describes one mosque. Gson matches these property names to the JSON keys, so renaming one stops
 * that field from parsing. Coordinates and prayer time stay as strings.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model

import java.io.Serializable
import model.Model

data class Mosques(
    val ID: Long,
    val MosqueName: String,
    val MosqueNameEn: String,
    val City: String,
    val CityId: Long,
    val CountryID: Long,
    val Country:String?,
    val Area: String?,
    val Address: String?,
    val GeoLocationId: Long?,
    val Latitude: String?,
    val Longitude: String?,
    val PrayerDateTime: String?,
    val IsValid: Boolean?,
    val IsPreferred: Boolean?
): Model, Serializable
