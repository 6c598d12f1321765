/*
 * Reads the prayer record for the date getCurrentDate returns for dayToAdd, puts its Gregorian and
 * Hijri dates into display form, and emits the copy into the manager's current-prayer stream. load
 * must run inside a coroutine and keeps collecting until it is cancelled or the source flow ends.
 */
package ae.soldavik.prayerqibla.widget.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logging.AppLog
import app.time.formatEnglishDate
import app.time.formatHijriDate
import app.time.getCurrentDate

internal class CurrentPrayerCollector(private val manager: PrayerWidgetManager, private val dayToAdd: Int) {
    suspend fun CoroutineScope.load() {
        manager.prayerByDayRepository.getPrayerDataByDayFlow(getCurrentDate(dayToAdd))
            ?.collectLatest {
                AppLog.d("getCurrentPrayerData getPrayerDataByDayFlow=${it}")
                // Null records are skipped rather than emitted.
                it?.let { prayerByDay ->
                    val prayer =prayerByDay.copy(
                        date = formatEnglishDate(prayerByDay.date),
                        hijriDate = formatHijriDate(prayerByDay.hijriDate)
                    )
                    manager._currentPrayerData.emit(prayer)
                }
            }
    }
}
