/*
 * Records as a Boolean under "notification_permission_denied" whether notification permission was
 * denied.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveNotificationDenied(private val appPreferences: AppPreferences, private val isDenied : Boolean) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setBoolean("notification_permission_denied", isDenied)
    }
}
