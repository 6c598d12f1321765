/*
 * Flow collector that turns off the dashboard's loading flag and publishes each non-empty list of
 * LocationModel into _locationListState. It sets the flows directly with setValue instead of
 * suspending.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyLocationCollector implements FlowCollector {
    final DashboardViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((List) value, continuation);
    }

    public final Object emit(List<LocationModel> list, Continuation<? super Unit> continuation) {
        kotlinx.coroutines.flow.MutableStateFlow loadingState = this.viewModel._isLoading;
        Boolean notLoading = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow loadingFlow = (kotlinx.coroutines.flow.MutableStateFlow) loadingState;
        // Loading is cleared before the list is checked, so the flag turns false even for a null
        // or empty list.
        loadingFlow.setValue(notLoading);
        timber.log.Timber.Forest.d("MyLocationViewModel getMyLocation: " + list);
        // A null or empty list leaves the previous location list in place rather than clearing it.
        if (list != null && !list.isEmpty()) {
            ((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel._locationListState).setValue(list);
        }
        return Unit.INSTANCE;
    }

    public MyLocationCollector(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
}
