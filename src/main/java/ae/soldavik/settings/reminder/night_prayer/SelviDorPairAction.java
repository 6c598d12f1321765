/*
 * Routes a two-argument callback to either the time-change handler or the switch-pair handler of
 * one SelviDorViewModel, chosen by variant.
 */
package ae.soldavik.settings.reminder.night_prayer;

import kotlin.jvm.functions.Function2;

public final class SelviDorPairAction implements Function2 {
    public final int variant;
    public final SelviDorViewModel state;

    public SelviDorPairAction(SelviDorViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Variant 0 expects two Integers, passed in order as firstNumber then secondNumber; any
        // other variant expects two Booleans, and a null or wrongly typed argument throws during
        // the cast.
        switch (this.variant) {
            case 0: {
                int firstNumber = (Integer) first;
                int secondNumber = (Integer) second;
                return SelviDorScreenContent.onTimeChange(this.state, firstNumber, secondNumber);
            }
            default: {
                boolean firstFlag = (Boolean) first;
                boolean secondFlag = (Boolean) second;
                return SelviDorScreenContent.onSwitchPairChange(this.state, firstFlag, secondFlag);
            }
        }
    }
}
