package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.AdhanPreference;

import java.util.List;

public final class AdhanPreferenceCollector implements F9.j_2 {

    final DashboardViewModel viewModel;

    /**
     * Forwards the list unchanged to the view model's _adhanPreference.
     */
    public final Object emit(List<AdhanPreference> list, j9.c_2<? super f9.p_2> continuation) {
        ((F9.h0_2) viewModel._adhanPreference).emit(list, continuation);
        f9.p_2 unit = f9.p_2.a;
        k9.a_2 blurEffect = k9.a_2.COROUTINE_SUSPENDED;
        return unit;
    }

    public AdhanPreferenceCollector(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    /**
     * obj must be a List. The cast does not check element types.
     */
    @Override
    public Object emit(Object obj, j9.c_2 continuation) {
        return emit((List<AdhanPreference>) obj, continuation);
    }
}
