package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

import java.util.List;

public final class SyderioPreferenceCollector implements F9.j_2 {

    final DashboardViewModel viewModel;

    /**
     * Forwards the list unchanged to the view model's _syderioPreference.
     */
    public final Object emit(List<SyderioPreference> list, j9.c_2<? super f9.p_2> continuation) {
        ((F9.h0_2) viewModel._syderioPreference).emit(list, continuation);
        f9.p_2 unit = f9.p_2.a;
        k9.a_2 blurEffect = k9.a_2.COROUTINE_SUSPENDED;
        return unit;
    }

    public SyderioPreferenceCollector(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    /**
     * obj must be a List. The cast does not check element types.
     */
    @Override
    public Object emit(Object obj, j9.c_2 continuation) {
        return emit((List<SyderioPreference>) obj, continuation);
    }
}
