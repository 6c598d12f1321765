package ae.soldavik.settings.setting;

import app.reminder.ReminderNightModel;

public final class ReminderSelviDorCollector implements F9.j_2 {

    final x0_2 viewModel;

    public ReminderSelviDorCollector(x0_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        return emit((ReminderNightModel) value, continuation);
    }

    /**
     * Stores each model in _reminderForSelviDor and returns Unit at once; this collector runs
     * no follow-up sync.
     */
    public final Object emit(ReminderNightModel reminderNightModel, j9.c_2<? super f9.p_2> continuation) {
        ((F9.h0_2) this.viewModel._reminderForSelviDor).g(reminderNightModel);
        return f9.p_2.a;
    }
}
