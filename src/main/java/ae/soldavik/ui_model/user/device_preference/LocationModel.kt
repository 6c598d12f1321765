/*
 * Holds one saved location record as an immutable value; only the ids and coordinates are
 * required, and every other field may be null.
 */
package ae.soldavik.ui_model.user.device_preference

/**
 * As a data class, equality and copy cover all twenty constructor properties.
 */
data class LocationModel(
    val id: Long,
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val createdOn: String? = null,
    val deviceId: String? = null,
    val geoLocationId: Long,
    val isPrimary: Boolean? = null,
    val latitude: Double,
    val locality: String? = null,
    val longitude: Double,
    val modifiedOn: String? = null,
    val nextPrayerTime: String? = null,
    val nextPrayerTitle: String? = null,
    val nextPrayerTitleEng: String? = null,
    val subLocality: String? = null,
    val timezone: String? = null,
    val weather: String? = null,
    val countryAr: String? = null,
    val cityAr: String? = null
) {
    companion object {
        /**
         * A compile-time constant, so the English country name is inlined wherever it is used.
         */
        const val UAE_EN = "United Arab Emirates"
    }
}
