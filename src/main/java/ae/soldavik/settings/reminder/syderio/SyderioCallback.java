package ae.soldavik.settings.reminder.syderio;

import android.content.Context;

import h2.X_2;
import s9.a_2;

/**
 * Opens the start or end time picker with the same four states that SyderioTimeSetListener later
 * receives.
 */
public final class SyderioCallback implements a_2 {
    // Selects which picker is opened: 0 for the start time, anything else for the end time.
    public final int variant;
    public final Context context;
    public final X_2 firstState;
    public final X_2 secondState;
    public final X_2 thirdState;
    public final X_2 fourthState;

    /**
     * The openers take the states positionally, so this order must match theirs.
     */
    public SyderioCallback(Context context, X_2 firstState, X_2 secondState, X_2 thirdState, X_2 fourthState, int variant) {
        this.variant = variant;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the opener returns; every variant other than 0 opens the end-time
        // picker.
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                X_2 firstState = this.firstState;
                X_2 secondState = this.secondState;
                X_2 thirdState = this.thirdState;
                X_2 fourthState = this.fourthState;
                return TimeRangeDialogContent.openStartTimePicker(context, firstState, secondState, thirdState, fourthState);
            }
            default: {
                Context context = this.context;
                X_2 firstState = this.firstState;
                X_2 secondState = this.secondState;
                X_2 thirdState = this.thirdState;
                X_2 fourthState = this.fourthState;
                return TimeRangeDialogContent.openEndTimePicker(context, firstState, secondState, thirdState, fourthState);
            }
        }
    }
}
