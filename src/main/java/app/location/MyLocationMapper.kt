/*
 * Converts a stored location entity into the UI-layer LocationModel by copying each field across,
 * renaming the two Arabic fields and turning the coordinate strings into numbers.
 */
package app.location

import ae.soldavik.ui_model.user.device_preference.LocationModel

fun EntityMyLocation.asUIModel(): LocationModel {
    return LocationModel(
        id = this.id,
        address = this.address,
        city = this.city,
        country = this.country,
        createdOn = this.createdOn,
        deviceId = this.deviceId,
        geoLocationId = this.geoLocationId,
        isPrimary = this.isPrimary,
        latitude = this.latitude?.toDouble() ?: 0.0,
        locality = this.locality,
        longitude = this.longitude?.toDouble() ?: 0.0,
        modifiedOn = this.modifiedOn,
        nextPrayerTime = this.nextPrayerTime,
        nextPrayerTitle = this.nextPrayerTitle,
        nextPrayerTitleEng = this.nextPrayerTitleEng,
        subLocality = this.subLocality,
        timezone = this.timezone,
        weather = this.weather,
        countryAr = this.countryLocalAr,
        cityAr = this.cityLocalAr,
    )
}
