/*
 * Creates notification channels and posts prayer-time notifications. A channel's id is the sound
 * key when one is given, otherwise a fixed id. showNotification builds against the same id, so a
 * channel for that sound must already exist for the notification to appear on it. Sounds are raw
 * app resources looked up by key; no key, or the None key, means no custom sound.
 */
package app.notification

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.prayerqibla.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import logging.AppLog

private const val NOTIFICATION_CHANNEL_ID = "123456789"

fun Context.createNotificationChannel(
    importance: Int = NotificationManager.IMPORTANCE_HIGH,
    sound: String? = null
) {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Each sound key gets its own channel because a channel's sound cannot change once created. A
    // null sound falls back to the fixed id.
    val channel = NotificationChannel(
        sound ?: NOTIFICATION_CHANNEL_ID,
        "Prayer Notification",
        importance
    ).apply { description = "Notify User when prayer time triggered" }

    // For the None key, no custom sound is attached, so the channel keeps the platform's default
    // sound settings.
    if (sound != null && sound != AdhanSound.None.soundServerKey) {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        channel.setSound(getSoundURI(sound), audioAttributes)
    }
    notificationManager.createNotificationChannel(channel)
    // This logs the total number of channels the app now has, which grows with each distinct sound
    // key used.
    AppLog.d("After createNotificationChannel tone=$sound channel size= ${notificationManager.notificationChannels.size}")
}

/**
 * The tone key must name a file under res/raw, for example "x" resolves to the raw resource "x".
 */
private fun getSoundURI(tone: String): Uri =
    Uri.parse("android.resource://ae.soldavik.prayerqibla/raw/$tone")

fun Context.showNotification(
    title: String,
    content: String,
    intent: Intent?,
    bitmap: Bitmap? = null,
    number: Int = 1,
    sound: String? = null,
    notificationId: Int = content.hashCode()
) {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The request code comes from the content's hash rather than notificationId. With
    // FLAG_IMMUTABLE, the intent cannot be changed afterwards by other apps.
    val pendingIntent =
        PendingIntent.getActivity(
            this,
            content.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

    val notification =
        NotificationCompat.Builder(
            this,
            sound ?: NOTIFICATION_CHANNEL_ID
        ).apply {
            // A picture replaces the expanded text view; without one, the full content and title
            // show when the notification is expanded.
            if (bitmap != null) {
                setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
            } else {
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(content)
                        .setBigContentTitle(
                            title
                        )
                )
            }
            setSmallIcon(R.drawable.ic_launcher_transparent)
            setContentTitle(title)
            setContentText(content)
            setNumber(number)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setCategory(NotificationCompat.CATEGORY_ALARM)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Reposting under the same notificationId updates the notification silently instead of
            // alerting again.
            setOnlyAlertOnce(true)
            // This mirrors the channel's check, so the notification plays the same raw tone the
            // channel was created with.
            if (sound != null && sound != AdhanSound.None.soundServerKey) {
                setSound(getSoundURI(sound))
            } else {
                // With no custom tone, the system's default sound, lights and vibration are used.
                setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
            }
        }.build()

    // The id defaults to the content's hash, so posting identical content replaces the earlier
    // notification.
    notificationManager.notify(notificationId, notification)
}
