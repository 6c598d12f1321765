package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;
import s9.e_2;
import s9.g_2;

/**
 * Builds preference list items; variant 0 goes through onPreferenceItem, any other value through
 * onOtherPreferenceItem.
 */
public final class SettingsPairAction implements e_2 {
    public final int variant;
    public final g_2 state;
    public final SyderioPreference stateTwo;

    public SettingsPairAction(g_2 state, SyderioPreference stateTwo, int variant) {
        this.variant = variant;
        this.state = state;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both variants cast the first argument to I0.c_2 and unbox the second as an index; a null
        // index throws.
        switch (this.variant) {
            case 0: {
                I0.c_2 scope = (I0.c_2) first;
                int index = (Integer) second;
                return ReminderSettingsContent.onPreferenceItem(this.state, this.stateTwo, scope, index);
            }
            default: {
                I0.c_2 scope = (I0.c_2) first;
                int index = (Integer) second;
                return ReminderSettingsContent.onOtherPreferenceItem(this.state, this.stateTwo, scope, index);
            }
        }
    }
}
