package ae.soldavik.notification.core

import ae.soldavik.data.notification.FcmTokenRepository
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import com.google.firebase.messaging.FirebaseMessaging
import constants.AppConstants
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLog
import notification.NotificationRequestModel

/**
 * Sends the FCM token to the server only when it differs from the stored one. The stored token is
 * written only after the server accepts it, so a failed upload is retried on the next token or
 * doFCMAction call.
 */
class FcmTokenManager constructor(
    private val appSharedPreference: Lazy<AppPreferences>,
    private val userSharedPreference: Lazy<UserInfoPreferences>,
    private val notificationRepository: Lazy<FcmTokenRepository>,
    private val devicePreferenceRepository: Lazy<LocationPreferenceRepository>,
    private val ioDispatcher: CoroutineDispatcher,
) {
    
    /**
     * Fetches the current FCM (Firebase Cloud Messaging) token and passes it
     * to [onFcmTokenReceived].
     */

    fun doFCMAction() {
        AppLog.d("FCM doFCMAction")
        // Failures are only logged here; a retry depends on a later call.
        FirebaseMessaging.getInstance().getFCMToken(
            onFCMTokenFailed = {
                AppLog.e("FCM doFCMAction onFCMTokenFailed, will try next time")
            },
            onFCMTokenSuccess = { fcmToken ->
                AppLog.d("FCM doFCMAction onFCMTokenSuccess")
                onFcmTokenReceived(fcmToken)
            },
        )
    }
    
    /**
     * Handles a received FCM token and sends it to the server if it differs from the stored one.
     *
     * @param fcmToken The FCM token received.
     */
    fun onFcmTokenReceived(fcmToken: String) {
        // The stored value is confirmed by the server, so a token whose upload failed still
        // differs and is sent again.
        if (appSharedPreference.get().getFCMToken() != fcmToken) {
            updateDeviceRegisterDetails(fcmToken)
        } else {
            // Token is already the same, no need to update
            AppLog.d("FCM, updated token is already available on server. no need to call API again")
        }
        
    }
    
    /**
     * Sends the FCM token and language code to the server.
     * Defaults to the values stored in the app preferences.
     */
    fun updateDeviceRegisterDetails(
        fcmToken: String? = appSharedPreference.get().getFCMToken(),
        langCode: String = appSharedPreference.get().languageCode
    ) {
        // Defaults are read from preferences at call time, so calling with no arguments resends
        // the stored token, for example with a new language code.
        AppLog.d("FCM API call updateFCMOnServer($fcmToken) langCode=$langCode")

        // Validate FCM token
        if (fcmToken.isNullOrEmpty()) {
            // A null or empty token sends nothing and stores nothing.
            AppLog.e("FCM fcmToken can't be empty")
            return
        }

        // Launch coroutine to perform network-related operations
        GlobalScope.launch(ioDispatcher) {
            // GlobalScope is not tied to any lifecycle, so the request continues after the caller
            // is gone.
            val locationRepository = devicePreferenceRepository.get()

            // Use the primary location, falling back to Dubai when it or its fields are missing
            val location = locationRepository.getPrimaryLocation()
            // Each field falls back on its own: a location with a city but no country sends its
            // city with the default country.
            val city = location?.city ?: "Dubai"
            val country = location?.country ?: "United Arab Emirates"
            // Prepare the request for FCM update
            val body = NotificationRequestModel(
                AppConstants.AUDIBLE_BOOK_ID,
                city,
                country,
                deviceID = appSharedPreference.get().deviceID,
                deviceName = appSharedPreference.get().deviceName,
                deviceToken = fcmToken,
                lang = langCode
            )
            
            // Call repository method to update FCM token on the server
            notificationRepository.get().updateFCMTokenOrLangOnServer(
                body,
                { // Success callback
                    AppLog.d("FCM updateFCMOnServer onSuccess")
                    // Save the new FCM token locally
                    appSharedPreference.get().setFCMToken(fcmToken)
                },
                { error -> // Error callback
                    AppLog.e("FCM updateFCMOnServer onError, will try next time=$error")
                }
            )
        }
    }
}
