package ae.soldavik.dashboard.main

import ae.soldavik.ui_model.user.device_preference.LocationModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes each non-null primary location, and its parsed time zone, into the view model.
 */
internal class PrimaryLocationCollector(
    private val viewModel: DashboardViewModel,
) : FlowCollector<LocationModel?> {

    override suspend fun emit(value: LocationModel?) {
        // A null location is dropped, and the previous state is kept.
        val locationModel = value ?: return
        viewModel._primaryLocationState.emit(locationModel)
        // The location is emitted before the zone. A null timezone leaves the previous zone value
        // in place.
        locationModel.timezone?.let { timezone ->
            viewModel._timeZoneForPrimaryLocation.emit(timezone.toFloat())
        }
    }
}
