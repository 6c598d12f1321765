package ae.soldavik.notification.core

import ae.soldavik.prayerqibla.ui.MainActivity
import ae.soldavik.preference.UserInfoPreferences
import android.content.Intent
import androidx.collection.ArrayMap
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import logging.AppLog
import app.notification.createNotificationChannel
import app.notification.showNotification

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
		
		// Extract the data payload from the message (getData() rebuilds it from the raw push
		// bundle, leaving out the transport keys)
		val dataData = remoteMessage.data
		if (!dataData.isEmpty()) {
			AppLog.d("FCM Message data payload: $dataData")
		}
		
		// Extract notification details if available (getNotification() rebuilds them from the raw
		// push data when the bundle is marked as a notification payload)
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
