/*
 * Keeps the stored and scheduled night reminder alarms in step with the prayer timetable and the
 * night reminder settings. syncSelviDorAlarm gathers the settings, primary location and prayer
 * days and passes them to selviDorAlarmSync. That method rebuilds four alarms per day under a
 * mutex and asks AlarmManagerHelper to schedule what is stored. On its first run syncSelviDorAlarm
 * also starts collecting the settings flow, so later changes run the sync again. The private
 * helper works out when the last third of the night begins from the Maghrib and Fajr times.
 */
package ae.soldavik.domain.manager

import ae.soldavik.data.prayer.night_prayer.SelviDorAlarmDao
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao
import ae.soldavik.data.prayer.reminder.NightReminderDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import app.prayer6.PrayerAlarm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import app.prayer.lookup.PrayerName
import app.prayer.lookup.ReminderType
import app.prayer7.PrayerByDaysModel
import app.reminder.ReminderNightModel
import app.time.addHoursToDateTime
import prayer.alarm.AlarmManagerHelper

class SelviDorAlarmManager(
    private val prayerByDayRepository: PrayerByDayDao,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val selviDorAlarmRepository: SelviDorAlarmDao,
    private val selviDorAlarmTriggerer: AlarmManagerHelper,
    private val reminderNightRepository: NightReminderDao,
) {

    /**
     * Set before collecting starts and never reset, so only the first call that gets this far
     * collects the flow; later calls just run a one-off sync.
     */
    private var isCollecting = false

    /**
     * Keeps the cancel, delete, insert and schedule steps of two syncs from interleaving.
     */
    private val syncMutex = Mutex()

    /**
     * Both inputs must match yyyy-MM-dd'T'HH:mm:ss; parse throws ParseException when the start of
     * a string does not match.
     */
    private fun calculateLastThirdOfNightISO(
        maghribISO: String,
        fajrISO: String
    ): String {
        val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH)
        val maghribDate = dateFormat.parse(maghribISO)
        val fajrDate = dateFormat.parse(fajrISO)

        // When Fajr is not after Maghrib on the same date, the night crosses midnight and a day is
        // added. Example: Maghrib 18:00 and Fajr 05:00 give an 11 hour night and a third of 3 h 40
        // min, so the result is 01:20 on the date of the inputs.
        val nightEnd = if (fajrDate!!.time <= maghribDate!!.time) fajrDate.time + 24L * 60 * 60 * 1000 else fajrDate.time
        val duration = nightEnd - maghribDate.time
        val oneThird = duration / 3

        val lastThirdStartTime = fajrDate.time - oneThird
        return dateFormat.format(lastThirdStartTime)
    }

    /**
     * Replaces the whole stored set. It cancels and deletes the old alarms, writes four per dated
     * day, then schedules from what is stored. One sync runs at a time, so each cancels what the
     * one before it set.
     */
    suspend fun selviDorAlarmSync(
        prayerByDay: List<PrayerByDaysModel>?, timeZoneValue: Double, cityName: String, reminderNightModel: ReminderNightModel
    ) {
        syncMutex.withLock {
            val alarms = selviDorAlarmRepository.getSelviDorAlarms()

            // The old alarms are cancelled while their rows still exist and the rows are removed
            // afterwards, so nothing set by the previous sync outlives it.
            if (alarms?.isNotEmpty() == true) {
                val alarmList = ArrayList(alarms)
                selviDorAlarmTriggerer.cancelAllAlarms(alarmList)
                selviDorAlarmRepository.deleteSelviDorAlarms()
            }

            // A null list, which the collector passes when the setting is turned off, leaves the
            // store empty; scheduleAlarms still runs, with nothing stored.
            if (prayerByDay == null) {
                Timber.d("AlarmReceiver syncSelviDorAlarm scheduleAlarms")
                selviDorAlarmTriggerer.scheduleAlarms()
                return
            }

            prayerByDay.forEach { prayerByDayRoomModelList ->

                if (prayerByDayRoomModelList.date == null) {
                    return@forEach
                }

                // Index 0 is the text before the first T, the calendar day; a date with no T stays
                // whole.
                val prayerByDayDate = prayerByDayRoomModelList.date!!.split("T")

                val prayerTimesList = prayerByDayRoomModelList.prayerTimes

                val fajrCurrent = prayerTimesList?.find { it.titleEng == PrayerName.FAJR.englishName }

                val maghribCurrent = prayerTimesList?.find { it.titleEng == PrayerName.MAGHRIB.englishName }

                // Prayer times hold only the clock part, so the day is put in front to make the
                // full timestamp the helpers parse.
                val fajrTime = "${prayerByDayDate[0]}T${fajrCurrent?.prayerTime}"
                val maghribTime = "${prayerByDayDate[0]}T${maghribCurrent?.prayerTime}"

                val beforeFajrHour = reminderNightModel.beforeFajrHour
                val beforeFajrTime = addHoursToDateTime(fajrTime, -beforeFajrHour)

                val selviDorTime = "${prayerByDayDate[0]}T${reminderNightModel.selviDorTime}"
                val selviDorFromTime = "${prayerByDayDate[0]}T${reminderNightModel.nightPartFromTime}"

                // Calculate last third of night
                val lastThirdOfNightTime = calculateLastThirdOfNightISO(maghribTime, fajrTime)

                val remindBeforeFajr = ReminderType.RemindBeforeFajr
                val remindBeforeFajrAlarm =
                    PrayerAlarm(beforeFajrTime, prayerByDayRoomModelList.date!!, remindBeforeFajr.englishName, remindBeforeFajr.arabicName, timeZoneValue, cityName)

                val remindInNight = ReminderType.RemindInNight
                val remindInNightAlarm =
                    PrayerAlarm(selviDorTime, prayerByDayRoomModelList.date!!, remindInNight.englishName, remindInNight.arabicName, timeZoneValue, cityName)

                val remindLastThirdPart = ReminderType.RemindNightLastThirdPart
                val remindLastThirdPartAlarm =
                    PrayerAlarm(lastThirdOfNightTime, prayerByDayRoomModelList.date!!, remindLastThirdPart.englishName, remindLastThirdPart.arabicName, timeZoneValue, cityName)


                val remindNightPartDuration = ReminderType.RemindInNightPartDuration
                val remindNightPartDurationAlarm =
                    PrayerAlarm(selviDorFromTime, prayerByDayRoomModelList.date!!, remindNightPartDuration.englishName, remindNightPartDuration.arabicName, timeZoneValue, cityName)


                // The four alarms of a day are written in one call, and each carries the full day
                // date, the time zone and the city.
                selviDorAlarmRepository.upsertSelviDorAlarms(
                    listOf(
                        remindBeforeFajrAlarm, remindInNightAlarm, remindLastThirdPartAlarm, remindNightPartDurationAlarm
                    )
                )
            }

            Timber.d("AlarmReceiver syncSelviDorAlarm scheduleAlarms")
            // Scheduling reads back what was stored, so it runs once, after every day has been
            // written.
            selviDorAlarmTriggerer.scheduleAlarms()
        }
    }

    suspend fun syncSelviDorAlarm() {
        // Returns without syncing when no reminder settings or no primary location are stored, or
        // when the setting is off.
        val reminderNight = reminderNightRepository.getNightReminder() ?: return

        Timber.d("AlarmReceiver syncSelviDorAlarm")

        if (!reminderNight.isNightReminderSettingEnabled) {
            Timber.d("syncSelviDorAlarm syncSelviDorAlarm isSelviDorEnabled=${false}")
            return
        }

        val locationValue = devicePreferenceRepository.getPrimaryLocation() ?: return

        // Falls back to the city Dubai and a time zone value of 4.0 when the location lacks them.
        val locationCity = locationValue.city ?: "Dubai"

        val locationTimeZone: Double = locationValue.timezone?.toDouble() ?: 4.0

        val reminderNightModel = reminderNightRepository.getNightReminder() ?: return
        val prayerByDay = prayerByDayRepository.getPrayerByDays()

        selviDorAlarmSync(prayerByDay, locationTimeZone, locationCity, reminderNightModel)

        // Re-sync the alarms each time the night reminder settings emit, collecting only once
        if (!isCollecting) {
            // From here the call does not return until the flow completes or the coroutine is
            // cancelled.
            isCollecting = true
            // collectLatest cancels a sync still running when a newer emission arrives. Each
            // enabled emission reloads the prayer days but reuses the location and reminder values read
            // above.
            reminderNightRepository.getNightReminderFlow().collectLatest {
                // A disabled emission passes null days, which clears the alarms. A null emission
                // falls back to the settings read above.
                val prayerByDayCollected = if (it?.isNightReminderSettingEnabled == false) null else prayerByDayRepository.getPrayerByDays()
                selviDorAlarmSync(prayerByDayCollected, locationTimeZone, locationCity, it ?: reminderNightModel)
            }
        }
    }
}
