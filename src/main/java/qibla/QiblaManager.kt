package qibla

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Qibla bearing: the initial great-circle bearing from a location to the Kaaba in Makkah.
 */
class QiblaManager {

    /** The Kaaba's latitude and longitude, in degrees. */
    val makkah: Pair<Double, Double> = Pair(21.4225, 39.8262)

    /**
     * Bearing from (latitude, longitude) to the Kaaba, in degrees clockwise from true north,
     * in the range [0, 360).
     */
    fun calculateQiblaDirection(latitude: Double, longitude: Double): Double {
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(makkah.first)
        val dLon = Math.toRadians(makkah.second - longitude)
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        val bearing = Math.toDegrees(atan2(y, x))
        return (bearing + 360.0) % 360.0
    }
}
