/*
 * Opens a time picker for either the start or the end of a time range held in four MutableIntState
 * values: first and second hold the start hour and minute, and third and fourth hold the end hour
 * and minute. Each call builds a new dialog and a new SyderioTimeSetListener with the same variant
 * and the same four states, so a confirmed time is written straight back into those states.
 * Checking the time against the other end of the range happens in the listener, not here.
 */
package ae.soldavik.settings.reminder.syderio;

import android.app.TimePickerDialog;
import android.content.Context;
import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/**
 * Opens the start or end time picker with the same four states that SyderioTimeSetListener later
 * receives.
 */
public final class SyderioCallback implements Function0 {
    // Selects which picker is opened: 0 for the start time, anything else for the end time.
    public final int variant;
    /**
     * Used both to build the dialog and, through the listener, to show its error toasts.
     */
    public final Context context;
    public final MutableIntState firstState;
    public final MutableIntState secondState;
    public final MutableIntState thirdState;
    public final MutableIntState fourthState;

    public SyderioCallback(Context context, MutableIntState firstState, MutableIntState secondState, MutableIntState thirdState, MutableIntState fourthState, int variant) {
        this.variant = variant;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                MutableIntState firstState = this.firstState;
                MutableIntState secondState = this.secondState;
                MutableIntState thirdState = this.thirdState;
                MutableIntState fourthState = this.fourthState;
                // The picker opens at the chosen start, in 12-hour mode.
                new TimePickerDialog(context, new SyderioTimeSetListener(context, firstState, secondState, thirdState, fourthState, 0), firstState.getIntValue(), secondState.getIntValue(), false).show();
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                MutableIntState firstState = this.firstState;
                MutableIntState secondState = this.secondState;
                MutableIntState thirdState = this.thirdState;
                MutableIntState fourthState = this.fourthState;
                // The end picker starts from thirdState and fourthState, and its listener gets
                // variant 1, so it checks the picked time against the start.
                new TimePickerDialog(context, new SyderioTimeSetListener(context, firstState, secondState, thirdState, fourthState, 1), thirdState.getIntValue(), fourthState.getIntValue(), false).show();
                return Unit.INSTANCE;
            }
        }
    }
}
