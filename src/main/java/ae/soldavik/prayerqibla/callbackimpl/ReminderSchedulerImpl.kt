/*
 * Schedules and cancels prayer reminder alarms through AlarmManager. The before-Adhan path loads a
 * day's alarms from PrayerAlarmDao, picks the earliest one still ahead, reads its lead time from
 * ReminderDao and sets an exact wake-up alarm that many minutes before the prayer. The after-Adhan
 * path sets an alarm that many minutes from now. Both broadcast to AlarmReceiver through
 * PendingIntents keyed by the minute count, which cancelBeforeAdhanReminder rebuilds to match.
 * Database work runs in new coroutines on the injected dispatcher, so the scheduling methods
 * return before any alarm is set.
 */
package ae.soldavik.prayerqibla.callbackimpl

import ae.soldavik.common.broadcast.AlarmReceiver
import ae.soldavik.common.broadcast.ReminderType
import ae.soldavik.data.prayer.prayer_alarm.PrayerAlarmDao
import ae.soldavik.data.prayer.reminder.ReminderDao
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import app.prayer.lookup.PrayerName
import app.prayer6.PrayerAlarm
import app.time.convertToLocalTime
import app.time.getCurrentDate
import app.time.getCurrentTimeInTimeZone
import callback.Reminder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderSchedulerImpl(
    private val context: Context,
    private val prayerAlarmRepository: PrayerAlarmDao,
    private val reminderRepository: ReminderDao,
    private val ioDispatcher: CoroutineDispatcher
) : Reminder {

    /**
     * Index picks the day given to getCurrentDate; when that day has no prayer left, the method
     * calls itself with index + 1 in a fresh coroutine. Started at 0 after the last prayer, it
     * tries 1, then 2, then stops.
     */
    override fun checkAndScheduleBeforeAdhanReminder(index: Int) {
        // A new unparented scope per call ties the job to no lifecycle, and nothing here cancels
        // it.
        CoroutineScope(ioDispatcher)
            .launch {
                val date = getCurrentDate(index)
                // Get all alarms for the date
                val prayerAlarms = prayerAlarmRepository.getPrayerAlarmsByDate(date)
                // Null ends the call with no retry, whereas an empty list makes findNextPrayer
                // return null and so moves on to the next day.
                if (prayerAlarms != null) {
                    // Find the next prayer alarm
                    val nextPrayerAlarm =
                        findNextPrayer(prayerAlarms)

                    if (nextPrayerAlarm == null) {
                        // No upcoming prayer found; retry with the next index, 1 and then 2
                        if (index < 2) {
                            checkAndScheduleBeforeAdhanReminder(index + 1)
                        }
                    } else {
                        val prayerAlarm = nextPrayerAlarm.first
                        val prayerDate = nextPrayerAlarm.second

                        AppLog.logger.d(
                            "ReminderImpl prayerAlarm: $prayerAlarm " +
                                    "\nprayerDate=$prayerDate " +
                                    "/*reminderMin=reminderMin*/ " +
                                    "date=$date"
                        )

                        // Sunrise gets zero minutes, which skips scheduling below; other prayers
                        // take beforeAdhanMins from their stored reminder.
                        val reminderMin = if (prayerAlarm.prayerNameEng ==
                            PrayerName.SUNRISE.englishName
                        ) {
                            0
                        } else {
                            reminderRepository.getReminder(prayerAlarm.prayerNameEng).beforeAdhanMins
                        }

                        // Zero or a negative lead time schedules nothing and cancels nothing.
                        if (reminderMin > 0) {
                            // Convert prayerDateTime to a local date-time using the zoneOffset
                            val localZonedDateTime = convertToLocalTime(
                                prayerAlarm.prayerDateTime,
                                prayerAlarm.zoneOffset
                            )

                            val alarmManager =
                                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            // Minutes become milliseconds: a 10-minute lead on a prayer at
                            // 05:30:00 gives a trigger 600000 ms earlier, at 05:20:00. If that
                            // moment has already passed, the alarm goes off as soon as the system
                            // allows.
                            val triggerAtMillis =
                                localZonedDateTime.toInstant().toEpochMilli() - (reminderMin * 60 * 1000)

                            AppLog.logger.d("ReminderImpl localZonedDateTime =$localZonedDateTime")

                            // The request code is only the minute count, so another before-Adhan
                            // reminder with the same minutes replaces this alarm instead of adding
                            // one.
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                triggerAtMillis,
                                getPendingIntentForAdhanReminder(
                                    reminderMin = reminderMin,
                                    prayerNameEng = prayerAlarm.prayerNameEng,
                                    prayerNameArabic = prayerAlarm.prayerNameArabic
                                )
                            )
                            val nextAlarmClock = alarmManager.nextAlarmClock
                            AppLog.logger.d("ReminderImpl  nextAlarmClock= $nextAlarmClock")
                        }
                    }
                }
            }
    }

    /**
     * The trigger is counted from the current clock, not from a stored prayer time, so the
     * reminder lands afterAdhanMins after whenever this runs.
     */
    override fun checkAndScheduleAfterAdhanReminder(
        prayerNameEng: String,
        prayerNameArabic: String
    ) {
        CoroutineScope(ioDispatcher)
            .launch {
                val reminderMin = if (prayerNameEng == PrayerName.SUNRISE.englishName) {
                    0
                } else {
                    reminderRepository.getReminder(prayerNameEng).afterAdhanMins
                }
                if (reminderMin > 0) {
                    val alarmManager =
                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // setMillis holds the minute count; 15 gives 15 * 60 * 1000 = 900000 ms from
                    // now.
                    val setMillis = reminderMin
                    val triggerAtMillis =
                        System.currentTimeMillis() + (setMillis * 60 * 1000)

                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        triggerAtMillis,
                        getPendingIntentForIqama(
                            reminderMin = setMillis,
                            prayerNameEng = prayerNameEng,
                            prayerNameArabic = prayerNameArabic
                        )
                    )
                }
            }
    }

    /**
     * The caller must pass the minute count used when scheduling, since that count is the request
     * code; the names travel only in extras, which PendingIntent matching ignores.
     */
    override fun cancelBeforeAdhanReminder(
        reminderMin: Int,
        prayerNameEng: String,
        prayerNameArabic: String
    ) {
        AppLog.logger.d("ReminderImpl reminderMin =$reminderMin prayerNameEng =$prayerNameEng prayerNameArabic=$prayerNameArabic")
        // Zero minutes means no alarm was set, so there is nothing to cancel.
        if (reminderMin > 0) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(
                getPendingIntentForAdhanReminder(
                    reminderMin = reminderMin,
                    prayerNameEng = prayerNameEng,
                    prayerNameArabic = prayerNameArabic
                )
            )
        }
    }

    /**
     * Returns the earliest prayer whose parsed time is after now, paired with that Date, or null
     * when the list is empty or every prayer has passed.
     */
    private fun findNextPrayer(prayers: List<PrayerAlarm>): Pair<PrayerAlarm, Date>? {
        if (prayers.isEmpty()) return null
        // Now is taken through the first alarm's zoneOffset, so the whole list is treated as
        // sharing that offset.
        val currentTimeMillis = getCurrentTimeInTimeZone(
            prayers[0].zoneOffset.toFloat(),
            System.currentTimeMillis()
        )

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis

        val currentTime = calendar.time

        // The pattern has no zone part, so parsed Dates are read in the default time zone, like
        // the Calendar above.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        // A prayer at exactly the current second counts as passed; on equal times minByOrNull
        // keeps the first in list order.
        return prayers
            .mapNotNull { prayer ->
                sdf.parse(prayer.prayerDateTime)?.let { date ->
                    prayer to date
                }
            }.filter { it.second.after(currentTime) }
            .minByOrNull { it.second.time }
    }

    /**
     * Int.hashCode() is the value itself, so 10 minutes gives request code 10, and prayer names
     * play no part in which PendingIntent is used.
     */
    private fun getPendingIntentForAdhanReminder(
        reminderMin: Int,
        prayerNameEng: String,
        prayerNameArabic: String
    ): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("prayer_name_en", prayerNameEng)
            putExtra("prayer_name_ar", prayerNameArabic)
            putExtra("alarm_type", ReminderType.BEFORE_ADHAN_REMINDER.type)
            putExtra("reminder_mins", reminderMin)
        }
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take these new extras.
        return PendingIntent.getBroadcast(
            context,
            /*requestCode*/
            reminderMin.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Two after-Adhan reminders with equal minutes still share one PendingIntent, so a later call
     * replaces the earlier alarm; cancelBeforeAdhanReminder never reaches it.
     */
    private fun getPendingIntentForIqama(
        reminderMin: Int,
        prayerNameEng: String,
        prayerNameArabic: String
    ): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("prayer_name_en", prayerNameEng)
            putExtra("prayer_name_ar", prayerNameArabic)
            putExtra("alarm_type", ReminderType.AFTER_ADHAN_REMINDER.type)
            putExtra("reminder_mins", reminderMin)
            // Extras don't tell pending intents apart: the action keeps this one from replacing a
            // before-Adhan reminder of as many minutes.
            action = ReminderType.AFTER_ADHAN_REMINDER.type
        }
        return PendingIntent.getBroadcast(
            context,
            /*requestCode*/
            reminderMin.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
