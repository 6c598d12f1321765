/*
 * Collects LocationModel values and forwards each one to the view model's _locationState through
 * its suspending emit, passing along the same continuation.
 */
package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

public final class LocationStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    final SyderioSettingsViewModel viewModel;

    public LocationStateCollector(SyderioSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Casts and delegates, so a value of any other type throws ClassCastException.
        return emit((LocationModel) value, continuation);
    }

    public final Object emit(LocationModel locationModel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.viewModel._locationState.emit(locationModel, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
