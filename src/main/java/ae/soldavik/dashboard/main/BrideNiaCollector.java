/*
 * Logs each list of special prayer models this collector receives, then republishes it through the
 * dashboard view model's _brideNiaData state flow. The caller's continuation is handed to that
 * flow's emit.
 */
package ae.soldavik.dashboard.main;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class BrideNiaCollector implements FlowCollector {
    final DashboardViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a List throws ClassCastException here. A null value passes the cast
        // and reaches the typed emit unchanged.
        return emit((List) value, continuation);
    }

    /**
     * Logs the list, then passes it as is to _brideNiaData, null or empty included, and
     * returns Unit.
     */
    public final Object emit(List<prayer.model.SpecialPrayerModel> it, Continuation<? super Unit> continuation) {
        timber.log.Timber.Forest.d("getBrideNia brideNia=" + it);
        ((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel._brideNiaData).emit(it, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    public BrideNiaCollector(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
}
