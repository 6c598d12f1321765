/*
 * Runs the view model's initial delay, then starts navigation handling.
 */
package ae.soldavik.splash

class InitialDelayEffect(
    private val viewModel: SplashViewModel
) {
    suspend operator fun invoke() {
        viewModel.addInitialDelay()
        viewModel.handleNavigation()
    }
}
