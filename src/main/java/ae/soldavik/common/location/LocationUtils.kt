/*
 * Location helpers: great-circle distance, reverse geocoding a point to city, country and timezone
 * id, a one-shot suspended GPS fix, and zone offsets written as decimal-hour strings.
 * getAddressFromLocation passes Geocoder results to getLocationName. Given a country code, that
 * calls findNearestTimeZone, which scans every JVM zone whose short name contains the code, places
 * each with getTimeZoneLocation and keeps the closest by calculateDistance.
 */
package ae.soldavik.common.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import java.io.IOException
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import logging.AppLog
import timezone.TimeZoneFinder
import timezonedata.GeoTimeZoneProvider

/**
 * Haversine formula on a 6371 km sphere, giving kilometers. One degree of latitude apart gives
 * a≈7.6e-5, c≈0.01745 and about 111.2 km.
 */
fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val R = 6371 // Radius of the Earth in kilometers
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(dLon / 2) * sin(dLon / 2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return R * c
}


/**
 * Returns an empty string when no zone passes the filter or none gives coordinates. The comparison
 * is strict, so on a tie the first id in getAvailableIDs order wins.
 */
fun findNearestTimeZone(lat: Double, lon: Double, countryCode: String): String {
    val availableTimeZoneIds = TimeZone.getAvailableIDs()
    var nearestTimeZone = ""
    var minDistance = Double.MAX_VALUE

    for (tzId in availableTimeZoneIds) {
        val timeZone = TimeZone.getTimeZone(tzId)
        // The filter is a substring match on the short standard-time name, not a country lookup.
        val zoneDisplayName = timeZone.getDisplayName(false, TimeZone.SHORT)

        // Filter by country code
        if (zoneDisplayName.contains(countryCode)) {
            getTimeZoneLocation(timeZone)?.let { tzLocation ->
                val distance = calculateDistance(lat, lon, tzLocation.first, tzLocation.second)
                if (distance < minDistance) {
                    minDistance = distance
                    nearestTimeZone = tzId
                }
            }
        }
    }
    return nearestTimeZone
}


fun toRadians(degrees: Double): Double {
    return degrees * PI / 180
}

fun toDegrees(radians: Double): Double {
    return radians * 180 / PI
}


/**
 * Results come only through the callbacks. On API 33+ GeocodeCallback receives them, possibly
 * later. Below that, getLocationName's triple is delivered synchronously. An IOException thrown
 * inside the try goes to onLocationFailed with its message, which may be null.
 */
fun getAddressFromLocation(
    context: Context, latitude: Double, longitude: Double,
    onLocationResult: ((Triple<String, String, String>) -> Unit),
    onLocationFailed: ((errorDesc: String?) -> Unit)
) {
    val geocoder = Geocoder(context, Locale.ENGLISH)
    try {
        // Handling API 33+ (Android 13) deprecation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(
                latitude, longitude, 1,
                GeocodeCallback(onLocationResult, latitude, longitude, onLocationFailed)
            )
        } else {
            // For versions below API 33, use the deprecated method
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            onLocationResult.invoke(getLocationName(latitude, longitude, addresses))
        }
    } catch (e: IOException) {
        e.printStackTrace()
        onLocationFailed.invoke(e.message)
    }
}


/**
 * Only the first address is read. Missing fields stay empty, so no addresses gives three empty
 * strings, not null.
 */
fun getLocationName(lat: Double, lon: Double, addresses: List<Address>?): Triple<String, String, String> {
    var cityName = ""
    var countryName = ""
    var timezoneId = ""

    if (!addresses.isNullOrEmpty()) {
        val address = addresses[0]
        // Takes the first non-empty of locality, subLocality, subAdminArea, adminArea and
        // featureName; with no locality but a subLocality, subLocality is used.
        cityName = when {
            !address.locality.isNullOrEmpty() -> address.locality
            !address.subLocality.isNullOrEmpty() -> address.subLocality
            !address.subAdminArea.isNullOrEmpty() -> address.subAdminArea
            !address.adminArea.isNullOrEmpty() -> address.adminArea
            !address.featureName.isNullOrEmpty() -> address.featureName
            else -> ""
        }

        countryName = if (!address.countryName.isNullOrEmpty()) address.countryName else ""

        // Without a country code the timezone id stays empty. It can also be empty when
        // findNearestTimeZone finds nothing.
        if (!address.countryCode.isNullOrEmpty()) {
            timezoneId = findNearestTimeZone(lat, lon, address.countryCode)
        }
    } else {
        AppLog.logger.d("LocationDetails - No address found")
    }

    return Triple(cityName, countryName, timezoneId)
}
/**
 * The annotation only silences lint; requestLocationUpdates throws a SecurityException if location
 * permission is missing.
 */
@SuppressLint(value = ["MissingPermission"])
suspend fun getSuspendedCurrentLocation(context: Context): Location? {
    return suspendCancellableCoroutine { continuation ->
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val locationListener = OneShotLocationListener(continuation, locationManager)
        // Zero minimum time and distance deliver the first GPS fix as soon as it exists; the
        // coroutine stays suspended until then, or until GPS is reported off, which gives null. A
        // cancelled caller removes the listener.
        continuation.invokeOnCancellation { locationManager.removeUpdates(locationListener) }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper())
    }
}


/**
 * Accepts only a first space-separated word of exactly two slash-separated numbers, so "25.2/55.3"
 * gives (25.2, 55.3). Any other shape gives null.
 */
fun getTimeZoneLocation(timeZone: TimeZone): Pair<Double, Double>? {
    val countryInfo = timeZone.getDisplayName(false, TimeZone.LONG)
    val countryInfoParts = countryInfo.split(" ")

    val countryInfoPart = countryInfoParts.firstOrNull() ?: return null

    val parts = countryInfoPart.split("/")
    if (parts.size == 2) {
        val lat = parts[0].toDoubleOrNull()
        val lon = parts[1].toDoubleOrNull()
        if (lat != null && lon != null) {
            return Pair(lat, lon)
        }
    }
    return null
}


/**
 * The zone of a stored place: its offset in hours ("4", "5.5", "-3.50"), else the zone at its
 * coordinates.
 */
fun getPlaceTimeZone(timezone: String?, lat: Double, lon: Double): TimeZone =
    timezone?.toDoubleOrNull()?.let { SimpleTimeZone((it * 3_600_000).toInt(), "GMT") }
        ?: TimeZoneFinder.getInstance(GeoTimeZoneProvider::class.java).getTimeZone(lat, lon)

/**
 * An id containing a slash uses that zone's current offset. Any other id, or null, uses the zone
 * found at lat/lon, and the two branches format the minutes differently.
 */
fun getTimeZoneOffsetRaw(lat: Double, lon: Double, zoneId: String? = null): String {
    var result: String
    if (zoneId?.contains("/") == true) {
        val currentTime = OffsetDateTime.now(ZoneId.of(zoneId))
       val offsetToday = currentTime.offset

        // Hours truncate toward zero and the remainder stays in minutes, so +5:30 gives 5 and 30,
        // and -3:30 gives -3 and -30.
        val hour = TimeUnit.SECONDS.toHours(offsetToday.totalSeconds.toLong())
        var minute = TimeUnit.SECONDS.toMinutes(offsetToday.totalSeconds.toLong()) - TimeUnit.HOURS.toMinutes(hour)

        AppLog.logger.d("Before timezone offsetToday =" + offsetToday + " hour - " + hour + ", minute - " + minute)
        // Offsets of half an hour or more are written as .50
        if(abs(minute) >= 30) {
            minute = 50
        }
        AppLog.logger.d("After timezone offsetToday =" + offsetToday + " hour - " + hour + ", minute - " + minute)

        result = "$hour.$minute"
        return result
    } else {
        val provider = TimeZoneFinder.getInstance(GeoTimeZoneProvider::class.java)
        val zone: java.util.TimeZone = provider.getTimeZone(lat, lon)

        val name = zone.displayName
        val tzinfo = zone.id
        val hour = TimeUnit.MILLISECONDS.toHours(zone.getOffset(Calendar.getInstance().timeInMillis).toLong())
        val minute = TimeUnit.MILLISECONDS.toMinutes(zone.getOffset(Calendar.getInstance().timeInMillis).toLong()) - TimeUnit.HOURS.toMinutes(hour)

        AppLog.logger.d("timezone hour - $hour, minute - $minute")
        // Here thirty minutes or more gives ".5" and less is dropped: +5:30 gives "5.5", -3:30
        // gives "-3.5" and +4:00 gives "4". The offset comes from getOffset at the current
        // instant, so daylight saving is included.
        result = if (abs(minute.toDouble()) >= 30) {
            "$hour.5"
        } else {
            "" + hour
        }
        AppLog.logger.d("TimeZone -  - " + result)
        return result
    }
}
