/*
 * Keeps the stored BrideNia alarms in step with the BrideNia day list. For each emission of the
 * list flow it cancels and deletes the alarms set before, writes one PrayerAlarm per listed time
 * for each dated day, and then asks the scheduler to schedule them. The caller stays suspended for
 * as long as the flow is collected.
 */
package ae.soldavik.domain.manager.alarm

import ae.soldavik.data.prayer.special_prayer.BrideNiaDao
import ae.soldavik.data.prayer.special_prayer_alarm.BrideNiaAlarmDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import prayer.alarm.SpecialAlarmScheduler
import kotlinx.coroutines.CoroutineDispatcher
import logging.AppLog
import app.prayer6.PrayerAlarm

class BrideNiaAlarmSyncer(
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val brideNiaRepository: BrideNiaDao,
    val brideNiaAlarmRepository: BrideNiaAlarmDao,
    private val ioDispatcher: CoroutineDispatcher,
    val brideNiaAlarmTriggerer: SpecialAlarmScheduler
){
    suspend fun syncBrideNiaAlarm() {
        // With no primary location, nothing is cancelled or rebuilt. A missing timezone falls back
        // to 4.0 and a missing city to "Dubai".
        val location = devicePreferenceRepository.getPrimaryLocation() ?: return
        val deviceTimezone = location.timezone?.toDouble() ?: 4.0
        val city = location.city ?: "Dubai"

        brideNiaRepository.getBrideNiaList().collect {
            // The old rows are read once and passed to the scheduler as an ArrayList copy before
            // the table is emptied, so every emission starts from no stored alarms.
            val brideNiaAlarms = brideNiaAlarmRepository.getBrideNiaAlarms()
            if(brideNiaAlarms?.isNotEmpty() == true) {
                brideNiaAlarmTriggerer.cancelAllSpecialAlarms(ArrayList(brideNiaAlarms))
                brideNiaAlarmRepository.deleteBrideNiaAlarms()
            }

            // A null list still reaches the scheduler, after the old alarms have been cleared.
            if(it == null) {
                AppLog.d("syncPrayerAlarm scheduleAlarms")
                brideNiaAlarmTriggerer.scheduleBrideNiaAlarms()
                return@collect
            }

            for(day in it) {
                val dayDate = day.date ?: continue
                // Only the part before "T" is kept: a date "yyyy-MM-ddT00:00:00" with a time
                // "hh:mm" gives "yyyy-MM-ddThh:mm". A date with no "T" is used whole.
                val dateIso = dayDate.split("T")

                val alarms = ArrayList<PrayerAlarm>()

                day.brideNiaTimes?.forEach { prayerTime ->
                    val alarmTime = prayerTime.prayerTime
                    alarms.add(
                        PrayerAlarm(
                            prayerDateTime = dateIso[0]+"T"+alarmTime,
                            date = day.date!!,
                            prayerNameEng = prayerTime.titleEng ?: "",
                            prayerNameArabic = prayerTime.title ?: "",
                            zoneOffset = deviceTimezone,
                            city = city
                        )
                    )
                }
                // Each day's alarms are written as one batch before the next day is read.
                brideNiaAlarmRepository.upsertBrideNiaAlarms(alarms)
            }
            AppLog.d("syncPrayerAlarm scheduleAlarms")
            brideNiaAlarmTriggerer.scheduleBrideNiaAlarms()
        }
    }
}
