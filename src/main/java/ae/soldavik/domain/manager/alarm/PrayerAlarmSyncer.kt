/*
 * Turns the first emission of the per-day prayer times into stored PrayerAlarm rows and hands them
 * to the alarm scheduler, serving as the AlarmManagerPort entry point for this work. A Mutex
 * serializes calls. The zone offset comes from the location's place time zone at the current
 * instant. Old alarms are cancelled and deleted, then every dated day is written with an extra
 * sunrise alarm after its first prayer, and only then does scheduleAlarms run.
 */
package ae.soldavik.domain.manager.alarm

import ae.soldavik.common.location.getPlaceTimeZone
import ae.soldavik.data.prayer.prayer_alarm.PrayerAlarmDao
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import callback.AlarmManagerPort
import prayer.alarm.AlarmScheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLog
import app.prayer.lookup.PrayerName
import app.prayer6.PrayerAlarm

/**
 * Rebuilds the stored prayer alarms from the per-day prayer times for the primary location, then
 * reschedules them. One sync runs at a time, so each cancels what the one before it set.
 */
class PrayerAlarmSyncer(
    private val prayerByDayRepository: PrayerByDayDao,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val prayerAlarmRepository: PrayerAlarmDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val alarmTriggerer: AlarmScheduler
) : AlarmManagerPort {
    /**
     * Kotlin's Mutex is not reentrant, so calling syncPrayerAlarm from inside a running sync would
     * suspend forever.
     */
    private val syncMutex = Mutex()

    /**
     * Later callers wait rather than interleave, so the cancel, delete and reschedule steps of one
     * sync never mix with another's.
     */
    override suspend fun syncPrayerAlarm() = syncMutex.withLock { syncPrayerAlarmAlone() }

    private suspend fun syncPrayerAlarmAlone() {
        val location = devicePreferenceRepository.getPrimaryLocation() ?: return
        // The place's offset in hours, as its days are written; a missing city falls back to "Dubai".
        val deviceTimezone = getPlaceTimeZone(location.timezone, location.latitude, location.longitude)
            .getOffset(System.currentTimeMillis()) / 3_600_000.0
        val city = location.city ?: "Dubai"

        // Only the flow's first value is read, so the method returns after one pass instead of
        // collecting. A null flow stops the sync before any old alarm is cancelled.
        val prayerByDays =
            prayerByDayRepository.getPrayerByDaysFlow()?.first() ?: return


        // Old alarms are cancelled and removed before new rows are written, so days that are no
        // longer listed leave nothing behind.
        val deletingAlarms = prayerAlarmRepository.getPrayerAlarms()
        if (deletingAlarms?.isNotEmpty() == true) {
            alarmTriggerer.cancelAllAlarms(ArrayList(deletingAlarms))
            prayerAlarmRepository.deletePrayerAlarms()
        }

        if (prayerByDays == null) {
            AppLog.d("AlarmReceiver syncPrayerAlarm scheduleAlarms")
            alarmTriggerer.scheduleAlarms()
            return
        }

        for (day in prayerByDays) {
            val dayDate = day.date ?: continue
            val dateIso = dayDate.split("T")

            val alarms = ArrayList<PrayerAlarm>()
            day.prayerTimes?.forEachIndexed { index, prayerTime ->
                val alarmTime = prayerTime.prayerTime
                alarms.add(
                    PrayerAlarm(
                        prayerDateTime = dateIso[0] + "T" + alarmTime,
                        date = day.date!!,
                        prayerNameEng = prayerTime.titleEng ?: "",
                        prayerNameArabic = prayerTime.title ?: "",
                        zoneOffset = deviceTimezone,
                        city = city
                    )
                )
                // The sunrise entry follows the first prayer and uses day.sunrise with the same
                // date prefix. Each day with at least one prayer time gets exactly one sunrise
                // alarm, and a day with no prayer times gets none.
                if (index == 0) {
                    alarms.add(
                        PrayerAlarm(
                            prayerDateTime = dateIso[0] + "T" + day.sunrise,
                            date = day.date!!,
                            prayerNameEng = PrayerName.SUNRISE.englishName,
                            prayerNameArabic = PrayerName.SUNRISE.arabicName,
                            zoneOffset = deviceTimezone,
                            city = city
                        )
                    )
                }
            }
            // Rows are written per day. The scheduler is called once, after every day has been
            // stored.
            prayerAlarmRepository.upsertPrayerAlarms(alarms)
        }
        AppLog.d("AlarmReceiver syncPrayerAlarm scheduleAlarms")
        alarmTriggerer.scheduleAlarms()
    }
}
