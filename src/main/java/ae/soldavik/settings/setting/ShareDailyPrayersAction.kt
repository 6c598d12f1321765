/*
 * Builds a plain-text summary of today's prayer times and passes it to shareTxt. The text starts
 * with the formatted date, then city and country. After a blank line comes one line per prayer,
 * with the Arabic or English title and a 12-hour time. A sunrise line goes right after the first
 * prayer.
 */
package ae.soldavik.settings.setting

import app.prayer.lookup.PrayerName
import app.time.formatEnglishDate
import app.time.getCurrentDate

suspend fun SyderioSettingsViewModel.shareDailyPrayers(shareTxt: (String) -> Unit) {
    val today = getCurrentDate()

    val prayerData = prayerByDayRepository.get().getPrayerDataByDay(today)

    val fridayDate = formatEnglishDate(today)
    val isArabic = isArabic()

    val text = buildString {
        append(fridayDate)
        append("\n")
        // With no data for today, city and country are empty, so the second line is just a comma
        // and no prayer lines follow.
        append(prayerData?.city ?: "")
        append(",")
        append(prayerData?.country ?: "")
        append("\n\n")

        prayerData?.prayerTimes?.forEachIndexed { i, it ->
            append("${if (isArabic) it.title else it.titleEng} ${it.prayerTime.formatted12HoursTime()}")
            append("\n")
            // Sunrise is added only after index 0, so it sits between the first and second prayer
            // lines.
            if (i == 0) {
                append("${if (isArabic) PrayerName.SUNRISE.arabicName else PrayerName.SUNRISE.englishName} ${prayerData.sunrise.formatted12HoursTime()}")
                append("\n")
            }
        }
    }
    shareTxt(text)
}
