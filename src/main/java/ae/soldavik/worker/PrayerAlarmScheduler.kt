/*
 * Schedules and cancels the standard prayer alarms as exact broadcasts to AlarmReceiver, tagged
 * ReminderType.STANDARD_PRAYER. getPendingIntent rebuilds the same broadcast from a PrayerAlarm
 * for both scheduling and cancelling, so the request code derived from prayerDateTime is what ties
 * a cancel to its alarm. Both public methods suspend until their AlarmManager calls finish on
 * ioDispatcher. Each one stops early on an empty list and applies the first alarm's zone offset to
 * every alarm.
 */
package ae.soldavik.worker

import ae.soldavik.common.broadcast.AlarmReceiver
import ae.soldavik.common.broadcast.ReminderType
import ae.soldavik.data.prayer.prayer_alarm.PrayerAlarmDao
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prayer6.PrayerAlarm
import app.time.convertToLocalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import prayer.alarm.AlarmScheduler
import java.time.ZonedDateTime

class PrayerAlarmScheduler(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val prayerAlarmRepository: PrayerAlarmDao
) : AlarmScheduler {

    /**
     * Returns the broadcast and the local trigger time for one alarm. The request code is
     * prayerDateTime.hashCode(), and extras do not count toward PendingIntent identity. So the
     * same prayerDateTime resolves to the same pending alarm, and FLAG_UPDATE_CURRENT overwrites
     * its extras.
     */
    private fun getPendingIntent(
        prayerAlarm: PrayerAlarm,
        zoneOffset: Double
    ): Pair<PendingIntent, ZonedDateTime> {
        val prayerDateTime = prayerAlarm.prayerDateTime
        val localPrayerDateTime = convertToLocalTime(prayerDateTime, zoneOffset)

        // No zero-padding: 5 March at 04:07:00 becomes "<year>-3-5T4:7:0".
        val localPrayerDateTimeStr  = "${localPrayerDateTime.year}-${localPrayerDateTime.monthValue}-${localPrayerDateTime.dayOfMonth}T" +
                "${localPrayerDateTime.hour}:${localPrayerDateTime.minute}:${localPrayerDateTime.second}"

        val alarmIntent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("prayer_name_en", prayerAlarm.prayerNameEng)
            putExtra("prayer_name_ar", prayerAlarm.prayerNameArabic)
            putExtra("prayer_date_time", prayerDateTime)
            putExtra("local_prayer_date_time", localPrayerDateTimeStr)
            putExtra("location_city", prayerAlarm.city)
            putExtra("alarm_type", ReminderType.STANDARD_PRAYER.type)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, prayerDateTime.hashCode(), alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return Pair(pendingIntent, localPrayerDateTime)
    }

    /**
     * Builds a broadcast with fixed placeholder names and a fixed request code that does not
     * depend on any PrayerAlarm. It sets no city or alarm_type extra and is registered against the
     * application context.
     */
    private fun getTestPendingIntent(): PendingIntent {
        val testAlarmIntent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("prayer_name_en", "Test")
            putExtra("prayer_name_ar", "Test Ar")
            putExtra("prayer_date_time", "")
            putExtra("local_prayer_date_time", "")
        }
        val testPendingIntent = PendingIntent.getBroadcast(
            context.applicationContext, -1402020219, testAlarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return testPendingIntent
    }

    /**
     * Unlike the other schedulers, this cancels on the IO dispatcher. It returns once every alarm
     * is cancelled, so a cancel can't remove the alarms that the next schedule sets.
     */
    override suspend fun cancelAllAlarms(prayerAlarms: List<PrayerAlarm>) {
        withContext(ioDispatcher) {
            // An empty list has no offset to take and cancels nothing.
            val zoneOffset =  prayerAlarms.firstOrNull()?.zoneOffset ?: run {
                return@withContext
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            prayerAlarms.forEach { prayerAlarm ->
                val pair = getPendingIntent(prayerAlarm, zoneOffset)
                if (pair != null) {
                    // cancel matches on request code and intent identity, so the extras of the
                    // rebuilt intent need not equal the ones that were scheduled.
                    alarmManager.cancel(pair.first)
                }
            }
        }
    }

    /**
     * Suspends until the DAO read and all AlarmManager calls finish. A null DAO result is treated
     * as no alarms.
     */
    override suspend fun scheduleAlarms() {
        withContext(ioDispatcher) {
            val prayerAlarms = prayerAlarmRepository.getPrayerAlarms() ?: emptyList()
            val zoneOffset =  prayerAlarms.firstOrNull()?.zoneOffset ?: run {
                return@withContext
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            prayerAlarms.forEach { prayerAlarm ->
                val pair = getPendingIntent(prayerAlarm, zoneOffset)
                if (pair != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The instant of the local ZonedDateTime gives the RTC_WAKEUP trigger in epoch
                    // milliseconds.
                    val scheduledTimeMillis = pair.second.toInstant().toEpochMilli()
                    // schedule alarm if it is in the future
                    if (scheduledTimeMillis > currentTimeMillis) {
                        // Only times strictly after now are set; setExactAndAllowWhileIdle fires
                        // them on time even in Doze.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            scheduledTimeMillis,
                            pair.first)
                    }
                }
            }
        }
    }
}
