/*
 * Routes a two-argument item callback to one of two ReminderSettingsContent handlers, passing the
 * stored Function4 and SyderioPreference along with the scope and index it receives.
 */
package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SettingsPairAction implements Function2 {
    public final int variant;
    public final Function4 state;
    /**
     * The same preference object goes to both handlers, so a different preference needs a new
     * action.
     */
    public final SyderioPreference stateTwo;

    public SettingsPairAction(Function4 state, SyderioPreference stateTwo, int variant) {
        this.variant = variant;
        this.state = state;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both variants cast the first argument to operation.AthkarOperation and unbox the second as an index; a null
        // index throws.
        switch (this.variant) {
            // Variant 0 calls onPreferenceItem and every other value calls onOtherPreferenceItem,
            // each with the same four arguments in the same order.
            case 0: {
                operation.AthkarOperation scope = (operation.AthkarOperation) first;
                int index = (Integer) second;
                return ReminderSettingsContent.onPreferenceItem(this.state, this.stateTwo, scope, index);
            }
            default: {
                operation.AthkarOperation scope = (operation.AthkarOperation) first;
                int index = (Integer) second;
                return ReminderSettingsContent.onOtherPreferenceItem(this.state, this.stateTwo, scope, index);
            }
        }
    }
}
