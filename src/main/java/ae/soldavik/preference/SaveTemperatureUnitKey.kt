/*
 * Saves the given temperature unit key string under the preference key "tem_format_unit_key".
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveTemperatureUnitKey(private val appPreferences: AppPreferences, private val tempUnitKey: String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("tem_format_unit_key", tempUnitKey)
    }
}
