/*
 * Turns stored special-prayer alarms into exact broadcasts to AlarmReceiver, tagged
 * ReminderType.SPECIAL_PRAYER, and cancels them again. Scheduling and cancelling both go through
 * getPendingIntent. It rebuilds the same broadcast from a PrayerAlarm, so an alarm can be
 * cancelled without keeping anything from when it was scheduled. Scheduling reads the alarms from
 * the DAO in a coroutine on ioDispatcher and returns before that work ends. Cancelling runs on the
 * caller's thread.
 */
package ae.soldavik.worker

import ae.soldavik.common.broadcast.AlarmReceiver
import ae.soldavik.common.broadcast.ReminderType
import ae.soldavik.data.prayer.special_prayer_alarm.BrideNiaAlarmDao
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prayer6.PrayerAlarm
import app.time.convertToLocalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prayer.alarm.SpecialAlarmScheduler
import java.time.ZonedDateTime

class BrideNiaAlarmScheduler(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val brideNiaAlarmRepository: BrideNiaAlarmDao
) : SpecialAlarmScheduler {

    /**
     * Builds the broadcast for one alarm and its local trigger time. The request code is
     * prayerDateTime.hashCode(), and extras are not part of a PendingIntent's identity. So a
     * cancel built from the same prayerDateTime finds the alarm set earlier, and
     * FLAG_UPDATE_CURRENT puts the new extras in when the broadcast is rebuilt.
     */
    private fun getPendingIntent(
        prayerAlarm: PrayerAlarm,
        zoneOffset: Double
    ): Pair<PendingIntent, ZonedDateTime> {

        val prayerDateTime = prayerAlarm.prayerDateTime
        val localPrayerDateTime = convertToLocalTime(prayerDateTime, zoneOffset)

        // Fields are not zero-padded: 5 March at 04:07:00 becomes "<year>-3-5T4:7:0", which is not
        // the padded ISO-8601 form.
        val localPrayerDateTimeStr  = "${localPrayerDateTime.year}-${localPrayerDateTime.monthValue}-${localPrayerDateTime.dayOfMonth}T" +
                "${localPrayerDateTime.hour}:${localPrayerDateTime.minute}:${localPrayerDateTime.second}"

        val alarmIntent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("prayer_name_en", prayerAlarm.prayerNameEng)
            putExtra("prayer_name_ar", prayerAlarm.prayerNameArabic)
            putExtra("prayer_date_time", prayerDateTime)
            putExtra("local_prayer_date_time", localPrayerDateTimeStr)
            putExtra("location_city", prayerAlarm.city)
            putExtra("alarm_type", ReminderType.SPECIAL_PRAYER.type)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, prayerDateTime.hashCode(), alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return Pair(pendingIntent, localPrayerDateTime)
    }

    /**
     * Cancels before it returns, so that a late cancellation can't undo the caller's scheduling that follows it.
     */
    override fun cancelAllSpecialAlarms(prayerAlarms: List<PrayerAlarm>) {
        run {
            // The first alarm's offset is applied to all of them. An empty list returns without
            // cancelling anything.
            val zoneOffset =  prayerAlarms.firstOrNull()?.zoneOffset ?: run {
                return
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            prayerAlarms.forEach { prayerAlarm ->
                val pair = getPendingIntent(prayerAlarm, zoneOffset)
                if (pair != null) {
                    alarmManager.cancel(pair.first)
                }
            }
        }
    }

    /**
     * Returns at once. The DAO read and the scheduling run in a new coroutine on ioDispatcher that
     * nothing keeps a handle to, so the caller cannot wait for it or cancel it. A null or empty
     * DAO result schedules nothing.
     */
    override fun scheduleBrideNiaAlarms() {
        CoroutineScope(ioDispatcher).launch {
            val brideNiaAlarms = brideNiaAlarmRepository.getBrideNiaAlarms() ?: emptyList()
            // Every alarm uses the first alarm's zone offset.
            val zoneOffset =  brideNiaAlarms.firstOrNull()?.zoneOffset ?: run {
                return@launch
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            brideNiaAlarms.forEach { prayerAlarm ->
                val pair = getPendingIntent(prayerAlarm, zoneOffset)
                if (pair != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The trigger time is the instant of the local ZonedDateTime in epoch
                    // milliseconds, which is the wall-clock base that RTC_WAKEUP expects.
                    val scheduledTimeMillis = pair.second.toInstant().toEpochMilli()
                    // schedule alarm if it is in the future
                    if (scheduledTimeMillis > currentTimeMillis) {
                        // Past alarms, and an alarm due exactly now, are skipped. RTC_WAKEUP with
                        // setExactAndAllowWhileIdle wakes the device at that time, even in Doze.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            scheduledTimeMillis,
                            pair.first)
                    }
                }
            }
        }
    }
}
