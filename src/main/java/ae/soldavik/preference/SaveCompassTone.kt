/*
 * Writes the given compass tone string to preferences under the "compass_tone" key when invoked.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveCompassTone(private val appPreferences: AppPreferences, private val compassTone: String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("compass_tone", compassTone)
    }
}
