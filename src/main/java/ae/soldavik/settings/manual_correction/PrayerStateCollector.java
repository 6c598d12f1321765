/*
 * Collects PrayerCalculationModel values from a flow and pushes each one into the view model's
 * _prayerCalculationState, which it casts to MutableStateFlow. The view model is the one given at
 * construction.
 */
package ae.soldavik.settings.manual_correction;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.prayer.config.PrayerCalculationModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrayerStateCollector implements FlowCollector<PrayerCalculationModel> {
    /**
     * The view model whose state receives every emitted value; it is set once in the constructor.
     */
    final ManualCorrectionViewModel this$0;

    public PrayerStateCollector(ManualCorrectionViewModel manualCorrectionViewModel) {
        this.this$0 = manualCorrectionViewModel;
    }

    @Override
    public Object emit(PrayerCalculationModel prayerCalculationModel, Continuation<? super Unit> continuation) {
        // forwards each collected value into the view model's state
        ((MutableStateFlow) this.this$0._prayerCalculationState).emit(prayerCalculationModel, continuation);
        return Unit.INSTANCE;
    }
}
