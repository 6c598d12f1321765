package ae.soldavik.splash

import ae.soldavik.prayerqibla.callbackimpl.LocationChangeCallbackImpl
import kotlinx.coroutines.delay

class StartupSyncEffect(
    private val viewModel: SplashViewModel
) {
    suspend operator fun invoke() {
        (viewModel.iLocationSyncData as LocationChangeCallbackImpl).syncForLocationChange()
        // Fixed 2.5 s gaps separate the location sync, syderio sync and dashboard step.
        delay(2500)
        viewModel.syncOldSyderio()
        delay(2500)
        viewModel.showDashBoardScreen()
    }
}
