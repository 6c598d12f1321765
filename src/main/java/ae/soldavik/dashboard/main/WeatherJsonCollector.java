/*
 * Flow collector that republishes each DataState it receives through the dashboard view model's
 * _weatherJsonData state flow. It passes the caller's continuation to that flow's emit and returns
 * Unit.
 */
package ae.soldavik.dashboard.main;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class WeatherJsonCollector implements FlowCollector {
    final DashboardViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a DataState throws ClassCastException here. A null value passes the
        // cast and is forwarded.
        return emit((ae.soldavik.dashboard.main.DataState) value, continuation);
    }

    public final Object emit(ae.soldavik.dashboard.main.DataState it, Continuation<? super Unit> continuation) {
        ((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel._weatherJsonData).emit(it, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    public WeatherJsonCollector(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
}
