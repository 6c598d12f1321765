package ae.soldavik.settings.setting;

import app.reminder.ReminderNightModel;

public final class ReminderSelviDorCollector implements kotlinx.coroutines.flow.FlowCollector {

    final x0_2 viewModel;

    public ReminderSelviDorCollector(x0_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((ReminderNightModel) value, continuation);
    }

    /**
     * Stores each model in _reminderForSelviDor and returns Unit at once; this collector runs
     * no follow-up sync.
     */
    public final Object emit(ReminderNightModel reminderNightModel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ((kotlinx.coroutines.flow.StateFlowImpl) this.viewModel._reminderForSelviDor).g(reminderNightModel);
        return kotlin.Unit.INSTANCE;
    }
}
