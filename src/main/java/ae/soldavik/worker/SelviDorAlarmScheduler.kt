/*
 * Schedules and cancels night-prayer alarms (ReminderType.NIGHT_PRAYER) read from SelviDorAlarmDao
 * as exact broadcasts to AlarmReceiver. getPendingIntent rebuilds the same broadcast from each
 * PrayerAlarm for both paths, keyed by the hash of prayerDateTime, so nothing is stored between
 * scheduling and cancelling. Scheduling runs on ioDispatcher and cancelling on defaultDispatcher.
 * Both suspend until done and apply the first alarm's zone offset to every alarm.
 */
package ae.soldavik.worker

import ae.soldavik.common.broadcast.AlarmReceiver
import ae.soldavik.common.broadcast.ReminderType
import ae.soldavik.data.prayer.night_prayer.SelviDorAlarmDao
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prayer6.PrayerAlarm
import app.time.convertToLocalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import prayer.alarm.AlarmManagerHelper
import java.time.ZonedDateTime

class SelviDorAlarmScheduler(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val selviDorAlarmRepository: SelviDorAlarmDao
) : AlarmManagerHelper {

    /**
     * Returns the broadcast and the local trigger time. Since PendingIntent identity ignores
     * extras, the request code from prayerDateTime.hashCode() decides which pending alarm is
     * matched, and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    private fun getPendingIntent(
        prayerAlarm: PrayerAlarm,
        zoneOffset: Double
    ): Pair<PendingIntent, ZonedDateTime> {

        val prayerDateTime = prayerAlarm.prayerDateTime
        val localPrayerDateTime = convertToLocalTime(prayerDateTime, zoneOffset)

        // Not zero-padded: 04:07:00 on 5 March gives "<year>-3-5T4:7:0".
        val localPrayerDateTimeStr  = "${localPrayerDateTime.year}-${localPrayerDateTime.monthValue}-${localPrayerDateTime.dayOfMonth}T" +
                "${localPrayerDateTime.hour}:${localPrayerDateTime.minute}:${localPrayerDateTime.second}"

        val alarmIntent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("prayer_name_en", prayerAlarm.prayerNameEng)
            putExtra("prayer_name_ar", prayerAlarm.prayerNameArabic)
            putExtra("prayer_date_time", prayerDateTime)
            putExtra("local_prayer_date_time", localPrayerDateTimeStr)
            putExtra("location_city", prayerAlarm.city)
            putExtra("alarm_type", ReminderType.NIGHT_PRAYER.type)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, prayerDateTime.hashCode(), alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return Pair(pendingIntent, localPrayerDateTime)
    }

    /**
     * Returns once every alarm is cancelled, so a sync that follows cannot set alarms that this
     * cancel then misses.
     */
    override suspend fun cancelAllAlarms(selviDorAlarms: List<PrayerAlarm>) {
        withContext(defaultDispatcher) {
            // An empty list cancels nothing.
            val zoneOffset =  selviDorAlarms.firstOrNull()?.zoneOffset ?: run {
                return@withContext
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            selviDorAlarms.forEach { prayerAlarm ->
                val pair = getPendingIntent(prayerAlarm, zoneOffset)
                if (pair != null) {
                    alarmManager.cancel(pair.first)
                }
            }
        }
    }

    /**
     * Reads the alarms on ioDispatcher. A null DAO result counts as an empty list and schedules
     * nothing.
     */
    override suspend fun scheduleAlarms() {
        withContext(ioDispatcher) {
            val selviDorAlarms = selviDorAlarmRepository.getSelviDorAlarms() ?: emptyList()
            val zoneOffset =  selviDorAlarms.firstOrNull()?.zoneOffset ?: run {
                return@withContext
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            selviDorAlarms.forEach { prayerAlarm ->
                val pair = getPendingIntent(prayerAlarm, zoneOffset)
                if (pair != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The epoch milliseconds of the local time's instant are the wall-clock
                    // trigger for RTC_WAKEUP.
                    val scheduledTimeMillis = pair.second.toInstant().toEpochMilli()
                    // schedule alarm if it is in the future
                    if (scheduledTimeMillis > currentTimeMillis) {
                        // An alarm due now or earlier is skipped. The rest wake the device
                        // exactly, even while idle.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            scheduledTimeMillis,
                            pair.first)
                    }
                }
            }
        }
    }
}
