package ae.soldavik.dialog.night_reminder;

import util.p_2;

import app.reminder.DurationOption;

import s9.a_2;
import s9.c_2;

/**
 * Passes the stored duration straight to the callback, with no state write and no coroutine. The
 * callback's return value is dropped.
 */
public final class ReminderBeforeFajrAction implements a_2 {
    final c_2 onReminderBeforeFajrSelected;
    final DurationOption reminderDuration;

    @Override
    public Object invoke() {
        notifySelected();
        return p_2.a;
    }

    public final void notifySelected() {
        onReminderBeforeFajrSelected.invoke(reminderDuration);
    }

    public ReminderBeforeFajrAction(c_2 onReminderBeforeFajrSelected, DurationOption durationOption) {
        this.onReminderBeforeFajrSelected = onReminderBeforeFajrSelected;
        this.reminderDuration = durationOption;
    }
}
