package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import C3.p_2
import app.R

fun Context.createSyncNotification(
    notificationID: String,
    content: String
): Notification {


    val notificationManager = getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    // Requires API level 26 or higher. The notification ID doubles as the channel ID, and creating
    // an existing channel again does not reset its importance.
    val notificationChannel = NotificationChannel(
        notificationID,
        "SyncNotification",
        NotificationManager.IMPORTANCE_DEFAULT
    )

    notificationChannel.description = "Prayer Sync Notification"
    notificationManager.createNotificationChannel(notificationChannel)

    val notificationBuilder = p_2(this, notificationID)
    notificationBuilder.c(Notification.FLAG_AUTO_CANCEL, true)
    notificationBuilder.t.icon = R.drawable.ic_launcher_transparent
    // title and text
    notificationBuilder.e = p_2.b(getString(R.string.app_name_txt))
    notificationBuilder.f = p_2.b(content)
    // default priority
    notificationBuilder.j = 0
    // Reuses the notification ID as the channel ID.
    notificationBuilder.r = notificationID

    return notificationBuilder.a()
}
