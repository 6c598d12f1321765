package spotlight

/** The prayer timings step. */
object PrayerTimingsSpotLight : SpotLightState()
