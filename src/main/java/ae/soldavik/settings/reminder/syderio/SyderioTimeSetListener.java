package ae.soldavik.settings.reminder.syderio;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import androidx.compose.runtime.MutableIntState;

/**
 * Time picker callback shared by both ends of the range; variant decides whether the chosen time
 * goes to the start or end handler.
 */
public final class SyderioTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which picker this listener serves: 0 for the start time, anything else for the end time.
    public final int variant;
    public final Context context;
    public final MutableIntState fourthState;
    public final MutableIntState firstState;
    public final MutableIntState secondState;
    public final MutableIntState thirdState;

    /**
     * Both handlers receive the four states positionally, so callers must pass them in
     * first-to-fourth order.
     */
    public SyderioTimeSetListener(Context context, MutableIntState firstState, MutableIntState secondState, MutableIntState thirdState, MutableIntState fourthState, int variant) {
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
                MutableIntState firstState = this.firstState;
                MutableIntState secondState = this.secondState;
                MutableIntState thirdState = this.thirdState;
                MutableIntState fourthState = this.fourthState;
                TimeRangeDialogContent.onStartTimeSet(context, firstState, secondState, thirdState, fourthState, timePicker, hourOfDay, minute);
                return;
            }
            default: {
                Context context = this.context;
                MutableIntState firstState = this.firstState;
                MutableIntState secondState = this.secondState;
                MutableIntState thirdState = this.thirdState;
                MutableIntState fourthState = this.fourthState;
                TimeRangeDialogContent.onEndTimeSet(context, firstState, secondState, thirdState, fourthState, timePicker, hourOfDay, minute);
                return;
            }
        }
    }
}
