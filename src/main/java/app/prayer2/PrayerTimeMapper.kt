/*
 * Converts day schedules and their entries between the Room entity and the UI model, field by
 * field. Reading from the entity also adds formatted dates. Writing to the entity drops the
 * formatted dates and sorts both entry lists by time.
 */
package app.prayer2

import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import app.time.formatEnglishDate
import app.time.formatHijriDate

/**
 * Keeps the list order as stored. Null lists stay null rather than becoming empty. The dates are
 * also given as the dashboard shows them, as the widget does.
 */
fun PrayerByDaysEntity.asUIModel(): PrayerByDaysModel{
	return PrayerByDaysModel(
		city = city,
		country = country,
		date = date,
		formattedDate = formatEnglishDate(date),
		isCalculated = isCalculated,
		disclaimer = disclaimer,
		hijriDate = hijriDate,
		formattedHijriDate = formatHijriDate(hijriDate),
		imsakFlag = imsakFlag,
		sunrise = sunrise,
		sunset = sunset,
		prayerTimes = prayerTimes?.map { it.asUIModel() },
		brideNiaTimes = brideNiaTimes?.map{ it.asUIModel() }
	)
}

fun PrayerTimeEntity.asUIModel(): PrayerTime {
	return PrayerTime(
		prayerTime = prayerTime,
		title = title,
		titleEng = titleEng
	)
}

fun PrayerByDaysModel.asUIModel(): PrayerByDaysEntity{
	return PrayerByDaysEntity(
		city = city,
		country = country,
		date = date,
		isCalculated = isCalculated,
		disclaimer = disclaimer,
		hijriDate = hijriDate,
		imsakFlag = imsakFlag,
		sunrise = sunrise,
		sunset = sunset,
		prayerTimes = prayerTimes
			?.sortedBy { it.prayerTime }
			?.map { it.asUIModel() },
		brideNiaTimes = brideNiaTimes
			?.sortedBy { it.prayerTime }
			?.map { it.asUIModel() },
	)
}

fun PrayerTime.asUIModel(): PrayerTimeEntity {
	return PrayerTimeEntity(
		prayerTime = prayerTime,
		title = title,
		titleEng = titleEng
	)
}
