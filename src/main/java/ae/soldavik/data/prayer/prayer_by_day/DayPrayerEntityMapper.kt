/*
 * Converts a network record of one day's prayer times into one of two storage shapes, a per-day
 * PrayerByDaysEntity or a per-year EntityPrayerByYearModel, copying the same fields into each.
 * Both map every prayerTimes and brideNiaTimes entry through PrayerTimeDto.asEntityModel.
 */
package ae.soldavik.data.prayer.prayer_by_day

import app.prayer2.PrayerByDaysEntity
import app.prayer2.PrayerTimeEntity
import app.prayer3.EntityPrayerByYearModel
import prayer.model.NetworkPrayerByDaysModel
import prayer.model.PrayerTimeDto

/**
 * Non-null city or country arguments override the network values; for example, passing only city =
 * "X" stores "X" but keeps the record's own country.
 */
fun NetworkPrayerByDaysModel.asEntityModel(
    city: String? = null,
    country: String? = null
): PrayerByDaysEntity {
    // A null prayerTimes or brideNiaTimes list stays null, and an empty one maps to an empty list.
    return PrayerByDaysEntity(
        date = this.date,
        city = city ?: this.city,
        country = country ?: this.country,
        disclaimer = this.disclaimer,
        hijriDate = this.hijriDate,
        imsakFlag = this.imsakFlag,
        isCalculated = this.isCalculated,
        prayerTimes = this.prayerTimes?.map { it.asEntityModel() },
        brideNiaTimes = this.brideNiaTimes?.map { it.asEntityModel() },
        sunrise = this.sunrise,
        sunset = this.sunset
    )
}

fun PrayerTimeDto.asEntityModel(): PrayerTimeEntity {
    // Arguments are positional, so their order must match the PrayerTimeEntity constructor: time,
    // title, then English title.
    return PrayerTimeEntity(this.prayerTime, this.title, this.titleEng)
}

/**
 * Copies the same fields as asEntityModel, so a field added to one mapping must also be added to
 * the other.
 */
fun NetworkPrayerByDaysModel.asYearlyEntityModel(
    city: String? = null,
    country: String? = null
): EntityPrayerByYearModel {
    return EntityPrayerByYearModel(
        date = this.date,
        city = city ?: this.city,
        country = country ?: this.country,
        disclaimer = this.disclaimer,
        hijriDate = this.hijriDate,
        imsakFlag = this.imsakFlag,
        isCalculated = this.isCalculated,
        prayerTimes = this.prayerTimes?.map { it.asEntityModel() },
        brideNiaTimes = this.brideNiaTimes?.map { it.asEntityModel() },
        sunrise = this.sunrise,
        sunset = this.sunset
    )
}
