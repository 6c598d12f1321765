package ae.soldavik.dashboard.main

import androidx.compose.runtime.State
import app.dashboard.DashBoardModel
import kotlinx.coroutines.delay

// After a short delay, shows the spotlight only when the first entry has prayer times.
suspend fun DashBoardSpotlightCoroutine(
    viewModel: DashboardViewModel,
    dashBoardData: State<List<DashBoardModel>?>
) {
    // Cancelling the caller during this one-second wait means the spotlight is never shown.
    delay(1000)
    // State is read after the delay.
    if (!dashBoardData.value.isNullOrEmpty() &&
        (dashBoardData.value?.get(0)
            ?.prayerByDaysModel?.prayerTimes.isNullOrEmpty().not())
    ) {
        viewModel.showSpotLightView()
    }
}
