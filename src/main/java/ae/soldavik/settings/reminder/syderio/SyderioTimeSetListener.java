/*
 * Receives the time confirmed in a picker and writes it into the start pair (first, second) or the
 * end pair (third, fourth) of shared MutableIntState values, but only if the start stays no later
 * than the end. Times are compared as minutes since midnight, and a rejected time leaves every
 * state unchanged and shows a short toast instead.
 */
package ae.soldavik.settings.reminder.syderio;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;

public final class SyderioTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which picker this listener serves: 0 for the start time, anything else for the end time.
    public final int variant;
    /**
     * Supplies the toast strings and the context the toast is shown in.
     */
    public final Context context;
    public final MutableIntState fourthState;
    public final MutableIntState firstState;
    public final MutableIntState secondState;
    public final MutableIntState thirdState;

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
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                MutableIntState firstState = this.firstState;
                MutableIntState secondState = this.secondState;
                MutableIntState thirdState = this.thirdState;
                MutableIntState fourthState = this.fourthState;
                // The start time may not be later than the end time.
                if (hourOfDay * 60 + minute > thirdState.getIntValue() * 60 + fourthState.getIntValue()) {
                    Toast.makeText(context, context.getString(R.string.start_time_should_be_earlier_than_end_time), Toast.LENGTH_SHORT).show();
                } else {
                    firstState.setIntValue(hourOfDay);
                    secondState.setIntValue(minute);
                }
                return;
            }
            default: {
                Context context = this.context;
                MutableIntState firstState = this.firstState;
                MutableIntState secondState = this.secondState;
                MutableIntState thirdState = this.thirdState;
                MutableIntState fourthState = this.fourthState;
                // The end time has to be later than the start time.
                if (hourOfDay * 60 + minute > firstState.getIntValue() * 60 + secondState.getIntValue()) {
                    thirdState.setIntValue(hourOfDay);
                    fourthState.setIntValue(minute);
                } else {
                    Toast.makeText(context, context.getString(R.string.please_select_a_time_greater_than_the_from_time), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
