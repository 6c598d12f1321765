/*
 * Converts between the PrayerAlarm model and its Room entity by copying all six fields by name in
 * both directions, with no changes.
 */
package app.selvidor

import app.prayer6.PrayerAlarm

fun PrayerAlarm.asEntityModel_SelviDor() = EntitySelviDorAlarm(
    prayerDateTime = this. prayerDateTime,
    prayerNameEng = this.prayerNameEng,
    prayerNameArabic = this.prayerNameArabic,
    zoneOffset = this.zoneOffset,
    city = this.city,
    date = this.date,
)

/**
 * Reverse of asEntityModel_SelviDor, carrying back the same six values, so a round trip keeps
 * every field.
 */
fun EntitySelviDorAlarm.asUIModel() = PrayerAlarm(
    prayerDateTime = this. prayerDateTime,
    prayerNameEng = this.prayerNameEng,
    prayerNameArabic = this.prayerNameArabic,
    zoneOffset = this.zoneOffset,
    city = this.city,
    date = this.date,
)
