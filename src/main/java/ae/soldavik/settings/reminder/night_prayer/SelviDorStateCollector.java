/*
 * Receives ReminderNightModel values from a flow, publishes each one to the view model's
 * _reminderSelviDorState, and then asks the view model to sync its setting.
 */
package ae.soldavik.settings.reminder.night_prayer;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.reminder.ReminderNightModel;

public final class SelviDorStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    final SelviDorViewModel viewModel;

    public SelviDorStateCollector(SelviDorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The untyped entry point casts and delegates, so a value of any other type throws
        // ClassCastException.
        return emit((ReminderNightModel) value, continuation);
    }

    /**
     * Sets the state before calling syncSelviDorSetting, so the state already holds this model
     * when the sync runs.
     */
    public final Object emit(ReminderNightModel reminderNightModel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ((MutableStateFlow) this.viewModel._reminderSelviDorState).setValue(reminderNightModel);
        this.viewModel.syncSelviDorSetting();
        // Returns Unit directly, so this emit never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
