/*
 * Saves the given selviDor tone string under the preference key "night_prayer_tone_key" when
 * invoked.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveSelviDorTone(private val appPreferences: AppPreferences, private val selviDorTone : String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("night_prayer_tone_key", selviDorTone)
    }
}
