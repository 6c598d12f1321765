/*
 * Extension helpers that sort adhan preferences into a fixed prayer order and map one preference
 * to a RequestAdhanPreference.
 */
package ae.soldavik.ui_model.user.device_preference

import app.prayer.lookup.PrayerName
import app.adhan.request.RequestAdhanPreference

fun List<AdhanPreference>.asSortedList(): List<AdhanPreference> {
    // Sunrise ranks before Fajr here, and any item whose English title is not in this list gets
    // index -1 and sorts first.
    val orderList = arrayOf(
        PrayerName.SUNRISE.englishName,
        PrayerName.FAJR.englishName,
        PrayerName.DHUHR.englishName,
        PrayerName.ASR.englishName,
        PrayerName.MAGHRIB.englishName,
        PrayerName.ISHA.englishName
    ).asList()

    return this.sortedWith(PrayerOrderComparator(orderList))
}

fun AdhanPreference.toRequestAdhanPreference(): RequestAdhanPreference {
    // Values are passed by position with the titles last, so this order must match the
    // RequestAdhanPreference parameters.
    return RequestAdhanPreference(
        this.isPreferred,
        this.prayerTypeId,
        this.tone,
        this.alertType,
        this.title,
        this.titleEn
    )
}
