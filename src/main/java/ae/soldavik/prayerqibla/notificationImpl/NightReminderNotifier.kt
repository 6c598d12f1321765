/*
 * Posts night reminder notifications. It maps the incoming prayer name to a ReminderType, then
 * loads the stored night reminder settings on the IO dispatcher. A notification is shown only when
 * both the master night reminder switch and the flag for that reminder type are on. The sound
 * comes from the stored night tone preference, and the same sound name is used to set up the
 * notification channel and to post the notification.
 */
package ae.soldavik.prayerqibla.notificationImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prayer.lookup.ReminderType
import app.prayer.lookup.SelviDorNameLookup
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.common.broadcast.NotificationSoundLookup
import ae.soldavik.data.prayer.reminder.NightReminderDao
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import android.content.Context
import android.content.Intent
import logging.AppLog
import callback.NightReminderListener
import app.notification.createNotificationChannel
import app.notification.showNotification

class NightReminderNotifier(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val reminderNightRepository: NightReminderDao,
    private val appSharedPreference: AppPreferences,
) : NightReminderListener {
    override fun showNotification(
        prayerNameEn: String,
        notificationTitle: String,
        notificationContent: String,
    ) {
        // The name is looked up before the coroutine starts, and any result that matches none of
        // the four branches below shows nothing.
        val selviDorNameEnum = SelviDorNameLookup.getSelviDorNameEnum(prayerNameEn)
        AppLog.d("AlarmReceiver selviDorNameEnum =$selviDorNameEnum")
        // A fresh scope is made on every call and is not tied to any lifecycle, so this method
        // returns before the settings are read or the notification is posted.
        CoroutineScope(ioDispatcher).launch(ioDispatcher) {
            // With no stored night reminder settings, no notification is shown.
            val nightReminder = reminderNightRepository.getNightReminder() ?: return@launch
            // The master switch is checked before any per-type flag, so turning it off silences
            // all four reminder types.
            if (!nightReminder.isNightReminderSettingEnabled) return@launch
            // For example, RemindNightLastThirdPart shows a notification only when
            // isNightReminderSettingEnabled and isNightLastThirdPartEnabled are both true.
            when (selviDorNameEnum) {

                ReminderType.RemindBeforeFajr -> {
                    if (nightReminder.isBeforeFajrEnabled)
                        showNotification(
                            notificationTitle = notificationTitle,
                            notificationContent = notificationContent
                        )
                }

                ReminderType.RemindInNight -> {
                    if (nightReminder.isSelviDorEnabled)
                        showNotification(
                            notificationTitle = notificationTitle,
                            notificationContent = notificationContent
                        )
                }

                ReminderType.RemindNightLastThirdPart -> {
                    if (nightReminder.isNightLastThirdPartEnabled)
                        showNotification(
                            notificationTitle = notificationTitle,
                            notificationContent = notificationContent
                        )
                }

                ReminderType.RemindInNightPartDuration -> {
                    if (nightReminder.isNightPartDurationEnabled)
                        showNotification(
                            notificationTitle = notificationTitle,
                            notificationContent = notificationContent
                        )
                }
                else -> {}
            }
        }
    }

    /**
     * This runs inside the IO coroutine started above, and it shows the notification with no
     * further checks.
     */
    private fun showNotification(
        notificationTitle: String,
        notificationContent: String,
    ) {
        AppLog.d("showNotification(notificationTitle=$notificationTitle notificationContent=$notificationContent")

        val intent = Intent(context, MainActivity::class.java)
        // These flags make tapping the notification return to an existing MainActivity instead of
        // stacking a new copy on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The STANDARD adhan sound's server key is passed to getSelviDorTone, and its result is
        // mapped to a sound. If the lookup gives null, soundFileName is null too.
        val notificationSound =
            NotificationSoundLookup.getNotificationSounds(appSharedPreference.getSelviDorTone(AdhanSound.STANDARD.soundServerKey))
        val soundFileName: String? = notificationSound?.soundFileName
        // The channel is set up before the notification is posted, and both calls get the same
        // sound name.
        context.createNotificationChannel(sound = soundFileName)
        context.showNotification(
            title = notificationTitle,
            content = notificationContent,
            intent = intent,
            sound = soundFileName
        )
    }
}
