/*
 * Saves the given onboarding step number as an Int under the "on_boarding_steps" key.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveOnBoardingSteps(private val appPreferences: AppPreferences,private val step : Int) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setInt("on_boarding_steps", step)
    }
}
