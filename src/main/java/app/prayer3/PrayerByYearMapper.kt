/*
 * Builds the PrayerByDaysModel shown in the UI from a stored yearly prayer record by copying each
 * field across.
 */
package app.prayer3

import app.prayer2.asUIModel
import app.prayer7.PrayerByDaysModel

fun EntityPrayerByYearModel.asUIModel(): PrayerByDaysModel {

    val city = this.city
    val country = this.country
    val date = this.date
    val disclaimer = this.disclaimer
    val hijriDate = this.hijriDate
    val imsakFlag = this.imsakFlag
    val isCalculated = this.isCalculated
    // The safe call keeps a null list null rather than empty. Each element goes through the
    // asUIModel extension imported from app.prayer2.
    val prayerTimes = this.prayerTimes?.map { it.asUIModel() }
    val brideNiaTimes = this.brideNiaTimes?.map { it.asUIModel() }
    val sunRise = this.sunrise
    val sunSet = this.sunset

    return PrayerByDaysModel(
        city = city, country = country, date = date,
        disclaimer = disclaimer, hijriDate = hijriDate, imsakFlag = imsakFlag,
        isCalculated = isCalculated, prayerTimes = prayerTimes,
        brideNiaTimes = brideNiaTimes,
        sunrise = sunRise, sunset = sunSet
    )
}
