/*
 * Converts network and request preference objects into local database entities, copying fields
 * across and replacing missing network values with fixed defaults.
 */
package ae.soldavik.data.user.location

import adhan.EntityAdhanPreference
import app.adhan.request.RequestAdhanPreference
import app.syderio.EntitySyderioPreference
import app.location.EntityMyLocation
import network.preference.NetworkAdhanPreference
import network.preference.NetworkSyderioPreference
import network.preference.NetworkLocationPreference

// ========== Entity Mapper ==========

fun NetworkLocationPreference.asEntityModel(
    correspondingArabicName: String?,
): EntityMyLocation {
    // correspondingArabicName is stored as cityLocalAr and may be null, for example when the city
    // map is not loaded yet or lacks the city.
    return EntityMyLocation(
        id = id,
        geoLocationId = geoLocationId,
        address = address,
        city = city,
        country = country,
        cityLocalAr = correspondingArabicName,
        createdOn = createdOn,
        deviceId = deviceId,
        isPrimary = isPrimary,
        latitude = latitude,
        locality = locality,
        longitude = longitude,
        modifiedOn = modifiedOn,
        nextPrayerTime = nextPrayerTime,
        nextPrayerTitle = nextPrayerTitle,
        nextPrayerTitleEng = nextPrayerTitleEng,
        subLocality = subLocality,
        timezone = timezone,
        weather = weather,
    )
}

fun NetworkAdhanPreference.asEntityModel(): EntityAdhanPreference {
    // A null isPreferred becomes false and a null titleEn becomes "-", so a network item with no
    // English title is stored with "-".
    return EntityAdhanPreference(
        isPreferred = isPreferred ?: false,
        prayerTypeId = prayerTypeId,
        title = title,
        titleEn = titleEn ?: "-",
        tone = tone,
        alertType = alertType,
    )
}

fun RequestAdhanPreference.asEntityModel(): EntityAdhanPreference {
    // Unlike the network variant, isPreferred is copied without a default; only titleEn falls back
    // to "-".
    return EntityAdhanPreference(
        isPreferred = isPreferred,
        prayerTypeId = prayerTypeId,
        title = title,
        titleEn = titleEn ?: "-",
        tone = tone,
        alertType = alertType,
    )
}

fun NetworkSyderioPreference.asEntityModel(): EntitySyderioPreference {
    // A missing repeatCount becomes 0, adhkarType "-" and status false; the time, device and tone
    // fields are copied without defaults.
    return EntitySyderioPreference(
        repeatCount = repeatCount ?: 0,
        adhkarType = adhkarType ?: "-",
        audibleBookId = audibleBookId,
        deviceID = deviceID,
        deviceType = deviceType,
        endTime = endTime,
        notificationType = notificationType,
        startTime = startTime,
        status = status ?: false,
        tone = tone
    )
}
