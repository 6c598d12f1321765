package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

public final class LocationStateCollector implements F9.j_2 {

    final x0_2 viewModel;

    public LocationStateCollector(x0_2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Untyped bridge; a value that is not a LocationModel throws ClassCastException.
     */
    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        return emit((LocationModel) value, continuation);
    }

    /**
     * Forwards each model to _locationState and returns Unit whatever that emit returns.
     */
    public final Object emit(LocationModel locationModel, j9.c_2<? super f9.p_2> continuation) {
        ((F9.h0_2) this.viewModel._locationState).emit(locationModel, continuation);
        f9.p_2 unit = f9.p_2.a;
        k9.a_2 suspended = k9.a_2.COROUTINE_SUSPENDED;
        return unit;
    }
}
