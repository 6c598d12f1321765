package ae.soldavik.notification.core

import com.google.firebase.messaging.FirebaseMessaging
import logging.AppLog

/**
 * Fetches the FCM registration token for the device.
 *
 * This function retrieves the token asynchronously and invokes the provided callbacks
 * based on the success or failure of the retrieval process.
 *
 * @param onFCMTokenFailed A callback that gets triggered when the token retrieval fails.
 * It receives the encountered exception as a parameter.
 *
 * @param onFCMTokenSuccess A callback that gets triggered when the token is successfully
 * retrieved. It receives the token string as a parameter.
 */
fun FirebaseMessaging.getFCMToken(onFCMTokenFailed: (Exception) -> Unit = {},
                                  onFCMTokenSuccess: (String) -> Unit) {
    AppLog.d("FCMExtension getFCMToken")
    
    // A failed task fires both listeners; a cancelled task fires only this one, so neither
    // callback runs then.
    token.addOnCompleteListener { task ->
        // Check if the task was unsuccessful
        if (!task.isSuccessful) {
            AppLog.e("Fetching FCM registration token failed", task.exception)
            // Returns so the success callback never gets a missing result; onFCMTokenFailed is
            // called from the failure listener instead.
            return@addOnCompleteListener
        }
        
        // Retrieve the token
        val token = task.result
        
        // Log the successful retrieval of the token
        AppLog.d("FCM token $token")
        
        // Invoke the success callback with the retrieved token
        onFCMTokenSuccess.invoke(token!!)
    }
        .addOnFailureListener { e ->
            e.printStackTrace()
            // Log the error details for debugging purposes
            AppLog.e("Failed to get the token :  ${e.localizedMessage}")
            
            // Invoke the failure callback with the exception
            onFCMTokenFailed.invoke(e)
        }
}
