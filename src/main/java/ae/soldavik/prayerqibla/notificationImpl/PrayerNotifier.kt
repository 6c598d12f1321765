/*
 * Posts the notification for a prayer time and then refreshes the home-screen widget. One
 * coroutine finds the stored adhan preference whose English title matches the prayer. It maps that
 * preference's alert type to an AlertPreference and picks the sound from its tone. A second,
 * independent coroutine asks the widget to update one second later, whether or not a notification
 * was shown.
 */
package ae.soldavik.prayerqibla.notificationImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ae.soldavik.common.broadcast.NotificationSoundLookup
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.dialog.prayer_preference.NotificationAlertMapper
import ae.soldavik.prayerqibla.ui.MainActivity
import android.content.Context
import android.content.Intent
import callback.WidgetUpdate
import callback.PrayerNotificationListener
import app.notification.createNotificationChannel
import app.notification.showNotification

class PrayerNotifier(
    private val context: Context,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val iWidgetUpdate: WidgetUpdate,
) : PrayerNotificationListener {
    override fun showNotification(
        prayerNameEn: String,
        notificationTitle: String,
        notificationContent: String,
    ) {
        // Each call makes new scopes that are not tied to any lifecycle, so the method returns at
        // once.
        CoroutineScope(ioDispatcher).launch {

            // notification
            val adhanPreferences = devicePreferenceRepository.getAdhanPreferences()
            // A null or empty preference list stops only this coroutine, so the widget update
            // below still runs.
            if (adhanPreferences.isNullOrEmpty()) return@launch

            // The match uses the first entry with an equal titleEn. If no entry matches, both
            // alertType and tone are null, and those nulls are passed to the mappers.
            val alertType = adhanPreferences.find { it.titleEn == prayerNameEn }?.alertType
            val notificationAlert = NotificationAlertMapper.getNotificationAlert(alertType)
            val tone = adhanPreferences.find { it.titleEn == prayerNameEn }?.tone
            val notificationSound = NotificationSoundLookup.getNotificationSounds(tone)

            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // Disable shows nothing, and Silent posts without a sound. Every other alert value,
            // including whatever the mapper returns for a null type, takes the sounded branch.
            when (notificationAlert) {
                AlertPreference.Disable -> { // do nothing
                }

                // This branch passes fixed channel arguments and notificationId -1 instead of the
                // tone's sound.
                AlertPreference.Silent -> {
                    context.createNotificationChannel(
                        2,
                        null
                    )
                    context.showNotification(
                        title = notificationTitle,
                        content = notificationContent,
                        intent = intent,
                        notificationId = -1
                    )
                }

                else -> {
                    // If the tone matched no known sound, soundFileName is null, and that null is
                    // passed to both calls.
                    val soundFileName: String? = notificationSound?.soundFileName
                    context.createNotificationChannel(
                        sound = soundFileName
                    )
                    context.showNotification(
                        title = notificationTitle,
                        content = notificationContent,
                        intent = intent,
                        sound = soundFileName
                    )
                }
            }
        }

        // notify Widget

        CoroutineScope(ioDispatcher).launch {
            // Waits 1000 ms on its own schedule, without waiting for the notification coroutine to
            // finish.
            delay(1000)
            iWidgetUpdate.notifyWidgetUpdate()
        }

    }


}
