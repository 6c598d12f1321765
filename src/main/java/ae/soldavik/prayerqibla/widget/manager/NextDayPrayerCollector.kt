/*
 * Works like CurrentPrayerCollector but for the day given by nextDay. Each non-null record gets
 * display-formatted Gregorian and Hijri dates and is emitted into the manager's next-prayer stream
 * instead of the current one.
 */
package ae.soldavik.prayerqibla.widget.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logging.AppLog
import app.time.formatEnglishDate
import app.time.formatHijriDate
import app.time.getCurrentDate

internal class NextDayPrayerCollector(private val manager: PrayerWidgetManager, private val nextDay: Int) {
    suspend fun CoroutineScope.load() {
        manager.prayerByDayRepository.getPrayerDataByDayFlow(getCurrentDate(nextDay))
            ?.collectLatest {
                AppLog.d("getCurrentPrayerData getNextDayPrayerData=${it}")
                // Null records are ignored, so this stream only receives formatted days.
                it?.let { prayerByDay ->
                    val prayerForNextDay =prayerByDay.copy(
                        date = formatEnglishDate(prayerByDay.date),
                        hijriDate = formatHijriDate(prayerByDay.hijriDate)
                    )
                    manager._nextPrayerData.emit(prayerForNextDay)
                }

            }
    }
}
