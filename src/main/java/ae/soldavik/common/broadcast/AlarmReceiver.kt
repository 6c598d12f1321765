/*
 * Turns scheduled alarm broadcasts into user notifications and, for standard prayers, into
 * follow-up reminder scheduling. onReceive calls goAsync and moves the work to a coroutine on the
 * injected IO dispatcher. There it reads the intent extras and drops alarms delivered more than a
 * minute late. It then branches on the ReminderType from getAlarmType. Message text is built from
 * string resources, using the Arabic or English prayer name depending on the stored language code.
 * Prayer and night notifications go through lazily injected listeners, and the other types post
 * directly with showNotification.
 */
package ae.soldavik.common.broadcast

import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.ui.MainActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import callback.NightReminderListener
import callback.PrayerNotificationListener
import callback.Reminder
import app.language.AppLanguage
import logging.AppLog
import app.notification.createNotificationChannel
import app.notification.showNotification
import app.prayer.lookup.PrayerName
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AlarmReceiver: InjectableAlarmReceiver() {
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var iPrayerShowNotification: Lazy<PrayerNotificationListener>
    @Inject
    lateinit var iSelviDorShowNotification: Lazy<NightReminderListener>
    @Inject
    lateinit var iReminder: Lazy<Reminder>
    @Inject
    lateinit var appSharedPreference: AppPreferences


    /**
     * Parses a zone-less "yyyy-MM-dd'T'HH:mm:ss" string in the device's default zone and locale
     * and returns epoch milliseconds. A null parse result yields 0, which puts the time so far in
     * the past that the lateness check in onReceive drops the alarm.
     */
    fun getTimeInMillis(dateTime: String): Long {
        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date: Date? = sdf.parse(dateTime)
        return date?.time ?: 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent) // Hilt's injection of the fields above
        // goAsync keeps the broadcast alive after onReceive returns, and the finally block below
        // releases it on every path, including the early return and any thrown exception.
        val pendingResult: PendingResult = goAsync()
        CoroutineScope(ioDispatcher).launch {
            try {
                // A missing or unrecognised alarm_type gives null, which only the else branch of
                // the when matches.
                val alarmType = getAlarmType(intent?.getStringExtra("alarm_type"))
                val prayerNameEn = intent?.getStringExtra("prayer_name_en")
                val prayerNameAr = intent?.getStringExtra("prayer_name_ar")
                val title = context.getString(R.string.app_name_txt)
                val prayerDateTime = intent?.getStringExtra("prayer_date_time")
                val localPrayerDateTime =
                    intent?.getStringExtra("local_prayer_date_time")
                AppLog.logger.d(
                    "AlarmReceiver onReceive Triggered with alarm type =" + alarmType + " localPrayerDateTime =" + localPrayerDateTime + " prayerDateTime =" + prayerDateTime
                )
                // Alarms delivered more than a minute late are dropped
                if (localPrayerDateTime != null && prayerDateTime != null) {
                    // Only localPrayerDateTime is compared, and prayerDateTime just has to be
                    // present. For example, an alarm handled 90 000 ms after its parsed time
                    // exceeds 60 000 and is skipped. return@launch still runs the finally block.
                    if (System.currentTimeMillis() - getTimeInMillis(localPrayerDateTime) > 60 * 1000) {
                        AppLog.logger.d("Time difference is more than 1 minute so not showing notification")
                        return@launch
                    }
                }
                when (alarmType) {
                    ReminderType.BEFORE_ADHAN_REMINDER -> {
                        // The intent!! below cannot fail here, because both names came from a
                        // non-null intent.
                        if (prayerNameEn != null && prayerNameAr != null) {
                            // The reminder_mins extra defaults to 1 when absent. The name is
                            // Arabic only when the stored language code equals Arabic's code; any
                            // other code falls back to English.
                            val message = context.getString(
                                R.string.reminder_prayer_for_s1_in_s2_mins,
                                if (appSharedPreference.languageCode == AppLanguage.Arabic.languageCode) prayerNameAr else prayerNameEn,
                                intent!!.getIntExtra("reminder_mins", 1).toString()
                            )
                            // The channel is created before posting, with no custom sound, so
                            // showNotification always has a channel to post to.
                            context.createNotificationChannel(sound = null)
                            val notificationIntent: Intent = Intent(
                                context,
                                MainActivity::class.java
                            ).apply {
                                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity
                                // instead of stacking a new one, and it clears any activities
                                // above it.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }

                            context.showNotification(title, message, notificationIntent)
                        }
                    }
                    // Uses the same flow as the before-adhan case, but with the iqama wording.
                    ReminderType.AFTER_ADHAN_REMINDER -> {
                        if (prayerNameEn != null && prayerNameAr != null) {
                            val message = context.getString(
                                R.string.reminder_iqama_for_s1_in_s2_mins,
                                if (appSharedPreference.languageCode == AppLanguage.Arabic.languageCode) prayerNameAr else prayerNameEn,
                                intent!!.getIntExtra("reminder_mins", 1).toString()
                            )
                            context.createNotificationChannel(sound = null)
                            val notificationIntent: Intent = Intent(
                                context,
                                MainActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                            context.showNotification(title, message, notificationIntent)
                        }

                    }
                    // Also requires the location_city extra. If any of the three values is
                    // missing, nothing is shown and nothing is logged.
                    ReminderType.SPECIAL_PRAYER -> {
                        val city = intent?.getStringExtra("location_city")
                        if (prayerNameEn != null && prayerNameAr != null && city != null) {
                            AppLog.logger.d(
                                "AlarmReceiver onReceive Triggered prayerNameEn=" + prayerNameEn +
                                        " prayerNameAr=" + prayerNameAr + " prayerDateTime=" + prayerDateTime +
                                        " localPrayerDateTime=" + localPrayerDateTime + " city=" + city
                            )

                            val message = context.getString(
                                R.string.special_s1_has_started_in_s2,
                                if (appSharedPreference.languageCode == AppLanguage.Arabic.languageCode) prayerNameAr else prayerNameEn,
                                city
                            )

                            context.createNotificationChannel(sound = null)
                            val notificationIntent: Intent = Intent(
                                context,
                                MainActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }

                            context.showNotification(title, message, notificationIntent)

                        }
                    }
                    // Missing data here skips the notification and the after-adhan scheduling, but
                    // not the before-adhan scheduling at the end of this branch.
                    ReminderType.STANDARD_PRAYER -> {
                        val city = intent?.getStringExtra("location_city")
                        if (prayerNameEn != null && prayerNameAr != null && city != null) {
                            AppLog.logger.d(
                                "AlarmReceiver onReceive Triggered prayerNameEn=" + prayerNameEn +
                                        " prayerNameAr=" + prayerNameAr + " prayerDateTime=" + prayerDateTime +
                                        " localPrayerDateTime=" + localPrayerDateTime + " city=" + city
                            )
                            // Sunrise uses the same special wording as SPECIAL_PRAYER, while every
                            // other prayer uses the plain started message.
                            val message = if (prayerNameEn == PrayerName.SUNRISE.englishName)
                                context.getString(
                                    R.string.special_s1_has_started_in_s2,
                                    if (appSharedPreference.languageCode == AppLanguage.Arabic.languageCode) prayerNameAr else prayerNameEn,
                                    city
                                )
                            else context.getString(
                                R.string.s1_has_started_in_s2,
                                if (appSharedPreference.languageCode == AppLanguage.Arabic.languageCode) prayerNameAr else prayerNameEn,
                                city
                            )
                            // Unlike the reminder cases, posting goes through the
                            // PrayerNotificationListener, keyed by the English prayer name.
                            iPrayerShowNotification.get().showNotification(
                                prayerNameEn, title, message
                            )
                            // Schedules the after-adhan reminder for the prayer that just started,
                            // passing both names on.
                            iReminder.get().checkAndScheduleAfterAdhanReminder(
                                prayerNameEn, prayerNameAr
                            )
                        } else {
                            AppLog.logger.d("AlarmReceiver onReceive Triggered without any data")
                        }
                        // Runs for every STANDARD_PRAYER alarm, whether or not the extras were
                        // complete.
                        iReminder.get().checkAndScheduleBeforeAdhanReminder()
                    }
                    ReminderType.NIGHT_PRAYER -> {
                        AppLog.logger.d(
                            "AlarmReceiver onReceive Triggered with alarm type =" + prayerNameEn +
                                    " prayerNameAr =" + prayerNameAr
                        )
                        // Only the English name is required. The Arabic name is only logged, and
                        // the message is a fixed resource string.
                        if (prayerNameEn != null) {
                            val message: String = context.getString(R.string.reminder_for_night_prayer)
                            iSelviDorShowNotification.get().showNotification(
                                prayerNameEn, title, message
                            )
                        }
                    }

                    else -> {
                        // Catches both null and any ReminderType without a branch above.
                        AppLog.logger.d("AlarmReceiver onReceive with new alarm type =$alarmType")
                    }
                }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
