/*
 * Passes the current destination to the completion callback when one is set; a null destination
 * does nothing.
 */
package ae.soldavik.splash

import androidx.compose.runtime.State

// Navigation Effect
class NavigationEffect(
    private val navigateToDestination: State<SplashState?>,
    private val onSplashWorkDone: (SplashState) -> Unit
) {
    suspend operator fun invoke() {
        navigateToDestination.value?.let { state ->
            onSplashWorkDone(state)
        }
    }
}
