/*
 * Stores the given guide status as an Int under "spot_light_guide_status" in preferences.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveSpotLightGuideStatus(private val appPreferences: AppPreferences, private val status : Int) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setInt("spot_light_guide_status", status)
    }
}
