/*
 * Collects lists of SyderioPreference from a flow into the view model's _syderioPreference state
 * flow and returns Unit from each emit, mirroring AdhanPreferenceCollector for the syderio list.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

import java.util.List;

public final class SyderioPreferenceCollector implements kotlinx.coroutines.flow.FlowCollector {

    final DashboardViewModel viewModel;

    /**
     * Forwards the list unchanged to the view model's _syderioPreference.
     */
    public final Object emit(List<SyderioPreference> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ((kotlinx.coroutines.flow.MutableStateFlow) viewModel._syderioPreference).emit(list, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons blurEffect = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    public SyderioPreferenceCollector(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    /**
     * This is the untyped FlowCollector entry. Because of erasure only the List cast is checked,
     * so a list holding other item types is not rejected here, while a non-List element throws
     * ClassCastException.
     */
    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        return emit((List<SyderioPreference>) obj, continuation);
    }
}
