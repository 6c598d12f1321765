/*
 * Keeps the current onboarding step in a state flow for the screen and mirrors each change into
 * app preferences. The step therefore survives restarts and is read back once in init. Reaching
 * the completed step also schedules a widget refresh in the background.
 */
package ae.soldavik.onboarding

import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import callback.WidgetUpdate
import onboarding.OnboardingStep as OnBoardingStep

class OnBoardingViewModel(
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val iWidgetUpdate: Lazy<WidgetUpdate>,
    val ioDispatcher: CoroutineDispatcher
): ViewModel() {

    /**
     * Starts at the first step, LOCATION, until init loads the stored step; a stored value of 0 or below (a fresh
     * install) leaves it there.
     */
    private val _onBoardingStepState = MutableStateFlow(OnBoardingStep.LOCATION.stepNumber)
    val onBoardingStepState: StateFlow<Int> = _onBoardingStepState.asStateFlow()

    init {
        appSharedPreference.onBoardingStep.let{
            if(it > 0) {
                _onBoardingStepState.value = it
            }
        }
    }

    /**
     * Treated as logged in whenever any user info is stored.
     */
    fun isLoggedIn(): Boolean = userSharedPreference.userInfo != null

    fun updateStepState(number: Int) {
        // Setting the step already shown is ignored, so nothing is written, emitted or refreshed
        // twice.
        if (_onBoardingStepState.value != number) {
            appSharedPreference.onBoardingStep = number
            _onBoardingStepState.value = number
            if (number == OnBoardingStep.COMPLETED.stepNumber) {
                viewModelScope.launch(ioDispatcher) {
                    // The refresh waits 200 ms on the IO dispatcher. The widget updater is only
                    // created on the first Lazy.get.
                    delay(200)
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }
            }
        }
    }
}
