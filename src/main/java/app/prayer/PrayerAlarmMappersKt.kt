/*
 * Converts prayer alarms in both directions between the PrayerAlarm model and the Room entity,
 * copying all six fields unchanged.
 */
@file:JvmName("PrayerAlarmMappersKt")

package app.prayer

import app.prayer6.PrayerAlarm

/**
 * Arguments are passed by position, so their order must follow the constructor's parameter order.
 */
fun PrayerAlarm.asEntityModel_Normal(): EntityPrayerAlarm {
    return EntityPrayerAlarm(
        prayerDateTime,
        date,
        prayerNameEng,
        prayerNameArabic,
        zoneOffset,
        city
    )
}

fun EntityPrayerAlarm.asUIModel(): PrayerAlarm {
    return PrayerAlarm(
        prayerDateTime,
        date,
        prayerNameEng,
        prayerNameArabic,
        zoneOffset,
        city
    )
}
