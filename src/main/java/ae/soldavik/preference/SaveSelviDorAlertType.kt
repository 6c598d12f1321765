/*
 * Saves the given selviDor alert type string under the preference key
 * "night_prayer_alert_type_key".
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveSelviDorAlertType(private val appPreferences: AppPreferences, private val selviDorAlertType : String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("night_prayer_alert_type_key", selviDorAlertType)
    }
}
