package prayer.model

import app.prayer7.PrayerTime
import app.time.formatDate_ddMMMMyy

/**
 * The special prayers (BrideNia) of one day at a place. [date] is the day as
 * "yyyy-MM-dd'T'HH:mm:ss"; [formattedDate] is that day as shown on the dashboard ("06 Nov, 24").
 */
data class SpecialPrayerModel(
    val date: String? = null,
    val city: String? = null,
    val country: String? = null,
    val brideNiaTimes: List<PrayerTime>? = null,
) {
    val formattedDate: String
        get() = formatDate_ddMMMMyy(date)
}
