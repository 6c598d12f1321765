/*
 * Holds one saved location as an immutable data class; only id and geoLocationId must be given,
 * and every other field is nullable with a null default.
 */
package app.location

/**
 * The countryLocalAr default reads country: only the exact, case-sensitive value "United Arab
 * Emirates" yields UAE_AR, while any other or null country gives null unless an argument is
 * passed.
 */
data class EntityMyLocation(
    val id: Long,
    val geoLocationId: Long,
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val cityLocalAr: String? = null,
    val countryLocalAr: String? = if (country == "United Arab Emirates") UAE_AR else null,
    val createdOn: String? = null,
    val deviceId: String? = null,
    val isPrimary: Boolean? = null,
    val latitude: String? = null,
    val locality: String? = null,
    val longitude: String? = null,
    val modifiedOn: String? = null,
    val nextPrayerTime: String? = null,
    val nextPrayerTitle: String? = null,
    val nextPrayerTitleEng: String? = null,
    val subLocality: String? = null,
    val timezone: String? = null,
    val weather: String? = null,
) {
    companion object {
        const val UAE_AR = "الإمارات العربية المتحدة"
        const val LOCATION_TABLE = "my_locations"
        const val KEY_GEO_LOCATION_ID = "geo_location_id"
        const val KEY_IS_PRIMARY = "is_primary"
        const val KEY_CITY_AR = "city_ar"
        const val KEY_COUNTRY_AR = "country_ar"
    }
}
