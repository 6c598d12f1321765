/*
 * Zero-argument action that hands a fixed DurationOption to onReminderBeforeFajrSelected when run,
 * with no state write or coroutine in between.
 */
package ae.soldavik.dialog.night_reminder;

import kotlin.Unit;

import app.reminder.DurationOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReminderBeforeFajrAction implements Function0 {
    final Function1 onReminderBeforeFajrSelected;
    final DurationOption reminderDuration;

    @Override
    public Object invoke() {
        notifySelected();
        return Unit.INSTANCE;
    }

    public final void notifySelected() {
        // Runs synchronously on the caller's thread; the callback's return value is dropped and
        // invoke reports Unit.INSTANCE instead.
        onReminderBeforeFajrSelected.invoke(reminderDuration);
    }

    public ReminderBeforeFajrAction(Function1 onReminderBeforeFajrSelected, DurationOption durationOption) {
        this.onReminderBeforeFajrSelected = onReminderBeforeFajrSelected;
        this.reminderDuration = durationOption;
    }
}
