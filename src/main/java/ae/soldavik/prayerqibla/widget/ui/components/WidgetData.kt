package ae.soldavik.prayerqibla.widget.ui.components

import ae.soldavik.ui_model.user.device_preference.LocationModel
import g4.q_2
import app.prayer7.PrayerByDaysModel
import prayertypes.PrayerType

/**
 * Snapshot passed to content; nextPrayer is derived from the other fields, not collected from the
 * manager.
 */
data class WidgetData(
    val isArabic: Boolean,
    val timeZoneForPrimaryLocation: Float,
    val allPrayerTypes: HashMap<String, PrayerType>,
    val primaryLocationState: LocationModel?,
    val nextDayPrayerData: PrayerByDaysModel?,
    val loadedImages: Map<String, q_2>,
    val currentPrayerData: PrayerByDaysModel?,
    val nextPrayer: f9.i_2?
)
