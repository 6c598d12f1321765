package app.location3

import ae.soldavik.ui_model.user.device_preference.LocationModel
import util.AddressJoiner

fun EntityAllLocation.asUIModel(): LocationModel {
    return LocationModel(
        id?.toLong() ?: 0L,
        AddressJoiner.joinNonEmptyValues(name, ", ", countryName),
        name,
        countryName,
        null,
        null,
        -1L,
        true,
        latitude?.toDouble() ?: 0.0,
        name,
        longitude?.toDouble() ?: 0.0,
        null,
        null,
        null,
        null,
        countryCode,
        timezone,
        null,
    )
}
