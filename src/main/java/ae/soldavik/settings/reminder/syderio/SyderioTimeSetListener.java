package ae.soldavik.settings.reminder.syderio;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import h2.X_2;

/**
 * Time picker callback shared by both ends of the range; variant decides whether the chosen time
 * goes to the start or end handler.
 */
public final class SyderioTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which picker this listener serves: 0 for the start time, anything else for the end time.
    public final int variant;
    public final Context context;
    public final X_2 fourthState;
    public final X_2 firstState;
    public final X_2 secondState;
    public final X_2 thirdState;

    /**
     * Both handlers receive the four states positionally, so callers must pass them in
     * first-to-fourth order.
     */
    public SyderioTimeSetListener(Context context, X_2 firstState, X_2 secondState, X_2 thirdState, X_2 fourthState, int variant) {
        this.variant = variant;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Any variant other than 0 falls to the end-time handler, so no value goes unhandled.
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                X_2 firstState = this.firstState;
                X_2 secondState = this.secondState;
                X_2 thirdState = this.thirdState;
                X_2 fourthState = this.fourthState;
                TimeRangeDialogContent.onStartTimeSet(context, firstState, secondState, thirdState, fourthState, timePicker, hourOfDay, minute);
                return;
            }
            default: {
                Context context = this.context;
                X_2 firstState = this.firstState;
                X_2 secondState = this.secondState;
                X_2 thirdState = this.thirdState;
                X_2 fourthState = this.fourthState;
                TimeRangeDialogContent.onEndTimeSet(context, firstState, secondState, thirdState, fourthState, timePicker, hourOfDay, minute);
                return;
            }
        }
    }
}
