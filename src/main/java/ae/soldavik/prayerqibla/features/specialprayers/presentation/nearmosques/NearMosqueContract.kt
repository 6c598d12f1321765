package ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques

import ae.soldavik.prayerqibla.model.PrayerTime

/**
 * What the special prayer's mosques screen asks of its view model.
 */
interface NearMosqueContract {
    fun loadMosques(prayerDetails: PrayerTime)
}
