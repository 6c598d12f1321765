/*
 * Routes a Boolean callback to the primary or the secondary switch handler of one
 * SelviDorViewModel, chosen by variant.
 */
package ae.soldavik.settings.reminder.night_prayer;

import kotlin.jvm.functions.Function1;

public final class SelviDorToggleAction implements Function1 {
    public final int variant;
    public final SelviDorViewModel state;

    public SelviDorToggleAction(SelviDorViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Boolean bool = (Boolean) value;
        // Variant 0 picks the primary switch and every other value picks the secondary; a null
        // value throws when unboxed.
        switch (variant) {
            case 0:
                return SelviDorScreenContent.onPrimarySwitchChange(this.state, bool.booleanValue());
            default:
                return SelviDorScreenContent.onSecondarySwitchChange(this.state, bool.booleanValue());
        }
    }
}
