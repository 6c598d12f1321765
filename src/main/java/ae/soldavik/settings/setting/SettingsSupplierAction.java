/*
 * Zero-argument callback that calls one of two ReminderSettingsContent actions with the stored
 * Function2 and SyderioPreference.
 */
package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSupplierAction implements Function0 {
    public final int variant;
    public final Function2 state;
    public final SyderioPreference stateTwo;

    public SettingsSupplierAction(Function2 state, SyderioPreference stateTwo, int variant) {
        this.variant = variant;
        this.state = state;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls onPreferenceAction, and every other value, negatives included, calls
        // onOtherPreferenceAction.
        switch (this.variant) {
            case 0:
                return ReminderSettingsContent.onPreferenceAction(this.state, this.stateTwo);
            default:
                return ReminderSettingsContent.onOtherPreferenceAction(this.state, this.stateTwo);
        }
    }
}
