package ae.soldavik.settings.reminder.night_prayer;

import F9.h0_2;
import app.reminder.ReminderNightModel;

public final class SelviDorStateCollector implements F9.j_2 {

    final x_2 viewModel;

    public SelviDorStateCollector(x_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        return emit((ReminderNightModel) value, continuation);
    }

    /**
     * Sets the state before calling syncSelviDorSetting, so the state already holds this model
     * when the sync runs.
     */
    public final Object emit(ReminderNightModel reminderNightModel, j9.c_2<? super f9.p_2> continuation) {
        ((h0_2) this.viewModel._reminderSelviDorState).g(reminderNightModel);
        this.viewModel.syncSelviDorSetting();
        return f9.p_2.a;
    }
}
