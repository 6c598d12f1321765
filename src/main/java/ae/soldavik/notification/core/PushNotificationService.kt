package ae.soldavik.notification.core

import ae.soldavik.prayerqibla.ui.MainActivity
import ae.soldavik.preference.UserInfoPreferences
import android.content.Intent
import androidx.collection.ArrayMap
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import logging.AppLog
import notifier.createNotificationChannel
import notifier.showNotification

class PushNotificationService : BasePushNotificationService() {
	
	lateinit var userSharedPreference: UserInfoPreferences
	lateinit var gson: Gson
	lateinit var notificationManager: FcmTokenManager
	
	/**
	 * Triggered when a message is received from Firebase Cloud Messaging (FCM).
	 *
	 * Builds the data payload from the raw push bundle when needed, logs it, and shows
	 * a notification when the message carries a notification payload.
	 *
	 * @param remoteMessage The [RemoteMessage] received from FCM.
	 */
	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		AppLog.d("FCM onMessageReceived")
		
		// Extract the data payload from the message
		val data = remoteMessage.data
		
		// When the message has no data map, it is rebuilt from the raw bundle, keeping only String
		// values. Keys starting with "google." or "gcm.", plus "from", "message_type" and
		// "collapse_key", are transport fields and are left out, so the map holds only app keys.
		if (data == null) {
			val messageData = ArrayMap<String, String>()
			
			for (key in remoteMessage.bundle.keySet()) {
				val value = remoteMessage.bundle[key]
				
				// Ensure only valid String values are added, filtering out system-generated keys.
				if (value is String) {
					if (key.startsWith("google.") || key.startsWith("gcm.") ||
						key == "from" ||
						key == "message_type" ||
						key == "collapse_key"
					) {
						// Ignore system keys
					} else {
						messageData[key] = value
					}
				}
			}
			// Written back so later reads of remoteMessage.data, including the logging below, see
			// the rebuilt map.
			remoteMessage.data = messageData
		}
		val dataData = remoteMessage.data
		if (!dataData.isEmpty()) {
			AppLog.d("FCM Message data payload: $dataData")
		}
		
		// Reconstruct the notification payload from raw push data if necessary
		val rawPushData = remoteMessage.bundle
		// A notification already present is kept. It is rebuilt from the bundle only when absent
		// and the bundle is marked as a notification payload.
		if (remoteMessage.notification == null && NotificationParams.isNotification(rawPushData)) {
			val notificationParams = NotificationParams(rawPushData)
			remoteMessage.notification = RemoteMessage.Notification(notificationParams)
		}
		
		// Extract notification details if available
		val notification = remoteMessage.notification
		notification?.let {
			// A missing title or body becomes an empty string, so the notification is still shown
			// rather than dropped.
			val title = it.title ?: ""
			val body = it.body ?: ""
			AppLog.d("FCM Notification Title: $title")
			AppLog.d("FCM Notification Body: $body")
			// Make sure the notification channel exists
			createNotificationChannel()
			
			// Define an intent to open the app when the notification is tapped
			val intent = Intent(this, MainActivity::class.java).apply {
				// If MainActivity is already in the task, activities above it are cleared and the
				// existing instance gets this intent instead of a new one being created.
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
			}
			
			// Display the notification using the provided helper function
			showNotification(title, body, intent)
		}
	}
	
	/**
	 * Triggered when a new FCM token is generated.
	 *
	 * Passes the new token to [FcmTokenManager] so it can be registered on the server.
	 *
	 * @param token The new FCM token received.
	 */
	override fun onNewToken(token: String) {
		super.onNewToken(token)
		AppLog.d("FCM onNewToken")
		// notificationManager must be assigned before a token arrives; reading the unset lateinit
		// throws.
		notificationManager.onFcmTokenReceived(token)
	}
}
