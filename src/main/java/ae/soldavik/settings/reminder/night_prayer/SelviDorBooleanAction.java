/*
 * Adapts a one-argument Boolean callback into one of two toggle handlers in
 * SelviDorReminderScreenKt, picked by variant and bound to one shared Function2.
 */
package ae.soldavik.settings.reminder.night_prayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelviDorBooleanAction implements Function1 {
    public final int variant;
    public final Function2 state;

    public SelviDorBooleanAction(int variant, Function2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // The cast and the later unboxing throw if the value is null or is not a Boolean.
        Boolean bool = (Boolean) value;
        // Variant 0 goes to the second-part handler, and any other value, negatives included, goes
        // to the first-part handler.
        switch (variant) {
            case 0:
                return SelviDorReminderScreenKt.onSecondPartToggle(this.state, bool.booleanValue());
            default:
                return SelviDorReminderScreenKt.onFirstPartToggle(this.state, bool.booleanValue());
        }
    }
}
