/*
 * Collects ReminderNightModel values into the settings view model's _reminderForSelviDor by
 * setting its value directly.
 */
package ae.soldavik.settings.setting;

import app.reminder.ReminderNightModel;

public final class ReminderSelviDorCollector implements kotlinx.coroutines.flow.FlowCollector {

    final SyderioSettingsViewModel viewModel;

    public ReminderSelviDorCollector(SyderioSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Casts and delegates, so a value of any other type throws ClassCastException.
        return emit((ReminderNightModel) value, continuation);
    }

    /**
     * Stores each model in _reminderForSelviDor and returns Unit at once; this collector runs
     * no follow-up sync.
     */
    public final Object emit(ReminderNightModel reminderNightModel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.viewModel._reminderForSelviDor.setValue(reminderNightModel);
        return kotlin.Unit.INSTANCE;
    }
}
