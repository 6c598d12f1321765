/*
 * Routes a Boolean switch change to the automatic-calculation handler or the reminder handler of
 * one SyderioSettingsViewModel.
 */
package ae.soldavik.settings.setting;

import kotlin.jvm.functions.Function1;

public final class SettingsToggleAction implements Function1 {
    public final int variant;
    public final SyderioSettingsViewModel state;

    public SettingsToggleAction(SyderioSettingsViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Boolean bool = (Boolean) value;
        // Variant 0 is the automatic-calculation switch and any other value is the reminder
        // switch; a null value throws when unboxed.
        switch (variant) {
            case 0:
                return SettingsScreenKt.onAutomaticCalculationToggled(this.state, bool.booleanValue());
            default:
                return SettingsScreenKt.onReminderForSelviDorChanged(this.state, bool.booleanValue());
        }
    }
}
