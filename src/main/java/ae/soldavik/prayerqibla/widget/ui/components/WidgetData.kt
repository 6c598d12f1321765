/*
 * Carries every value the prayer widget content needs in one immutable object; location, next-day
 * data, current data and next prayer are nullable, so readers must handle their absence.
 */
package ae.soldavik.prayerqibla.widget.ui.components

import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.glance.ImageProvider
import app.prayer7.PrayerByDaysModel
import prayertype.PrayerType

data class WidgetData(
    val isArabic: Boolean,
    val timeZoneForPrimaryLocation: Float,
    val allPrayerTypes: HashMap<String, PrayerType>,
    val primaryLocationState: LocationModel?,
    val nextDayPrayerData: PrayerByDaysModel?,
    val loadedImages: Map<String, ImageProvider>,
    val currentPrayerData: PrayerByDaysModel?,
    val nextPrayer: Pair<String, app.prayer7.PrayerTime>?
)
