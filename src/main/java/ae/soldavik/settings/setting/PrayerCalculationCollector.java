/*
 * Collects PrayerCalculationModel values and forwards each one to the view model's
 * _prayerCalculationState through its suspending emit, passing along the same continuation.
 */
package ae.soldavik.settings.setting;

import app.prayer.config.PrayerCalculationModel;

public final class PrayerCalculationCollector implements kotlinx.coroutines.flow.FlowCollector {

    final SyderioSettingsViewModel viewModel;

    public PrayerCalculationCollector(SyderioSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Casts and delegates, so a value of any other type throws ClassCastException.
        return emit((PrayerCalculationModel) value, continuation);
    }

    public final Object emit(PrayerCalculationModel prayerCalculationModel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.viewModel._prayerCalculationState.emit(prayerCalculationModel, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
