/*
 * Builds a sync notification showing the given content. It first registers a channel whose ID
 * equals notificationID, then returns the Notification without posting it, so the caller must show
 * it.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import ae.soldavik.prayerqibla.R

fun Context.createSyncNotification(
    notificationID: String,
    content: String
): Notification {


    val notificationManager = getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    val notificationChannel = NotificationChannel(
        notificationID,
        "SyncNotification",
        NotificationManager.IMPORTANCE_DEFAULT
    )

    notificationChannel.description = "Prayer Sync Notification"
    // Registering an ID that already exists does not add a second channel, so calling this on
    // every sync is allowed.
    notificationManager.createNotificationChannel(notificationChannel)

    val notificationBuilder = NotificationCompat.Builder(this, notificationID)
    // Tapping the notification dismisses it.
    notificationBuilder.setAutoCancel(true)
    notificationBuilder.setSmallIcon(R.drawable.ic_launcher_transparent)
    // title and text
    notificationBuilder.setContentTitle(getString(R.string.app_name_txt))
    notificationBuilder.setContentText(content)
    // default priority
    notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
    notificationBuilder.setChannelId(notificationID)

    return notificationBuilder.build()
}
