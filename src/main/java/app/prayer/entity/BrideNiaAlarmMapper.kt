/*
 * Converts between the app.prayer6 PrayerAlarm and the entity-layer SpecialEntityPrayerAlarm by
 * copying all six fields by name, so a round trip gives back equal field values.
 */
package app.prayer.entity

import app.prayer6.PrayerAlarm

fun PrayerAlarm.asEntityModel_Special(): SpecialEntityPrayerAlarm {
    return SpecialEntityPrayerAlarm(
        prayerDateTime = this.prayerDateTime,
        prayerNameEng = this.prayerNameEng,
        prayerNameArabic = this.prayerNameArabic,
        zoneOffset = this.zoneOffset,
        city = this.city,
        date = this.date
    )
}


/**
 * The inverse of asEntityModel_Special, so a field added to either class must be added to both
 * functions.
 */
fun SpecialEntityPrayerAlarm.asUIModel(): PrayerAlarm {
    return PrayerAlarm(
        prayerDateTime = this.prayerDateTime,
        prayerNameEng = this.prayerNameEng,
        prayerNameArabic = this.prayerNameArabic,
        zoneOffset = this.zoneOffset,
        city = this.city,
        date = this.date
    )
}
