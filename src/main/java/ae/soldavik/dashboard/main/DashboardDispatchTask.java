/*
 * Two-argument callback that takes an AlertPreference and an AdhanSound. It forwards them,
 * together with a captured owner and two states, to one of three onNotificationSettingChosen
 * handlers: kind 0 the dashboard screen, kind 1 the adhan list dialog, and every other kind the
 * settings screen.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.common.broadcast.AdhanSound;
import ae.soldavik.dialog.adhan.AdhanDialogViewModel;
import ae.soldavik.dialog.adhan.AdhanListDialogContent;
import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.settings.setting.SyderioSettingsViewModel;
import ae.soldavik.settings.setting.SettingsScreenKt;

import kotlin.jvm.functions.Function2;

public final class DashboardDispatchTask implements Function2 {
    public final int kind;
    public final Object owner;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.State secondState;

    public DashboardDispatchTask(Object owner, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.State secondState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        int kind = this.kind;
        // Both arguments are cast before the switch, so a wrong type throws ClassCastException
        // whatever the kind. Null arguments pass the casts.
        AlertPreference alertPreference = (AlertPreference) v1;
        AdhanSound adhanSound = (AdhanSound) v2;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 cast secondState to androidx.compose.runtime.MutableState, so for these kinds the object stored
                // there must actually be one.
                return DashboardScreenKt.onNotificationSettingChosen((kotlin.jvm.functions.Function3) owner, firstState,
                        (androidx.compose.runtime.MutableState) secondState, alertPreference, adhanSound);
            case 1:
                return AdhanListDialogContent.onNotificationSettingChosen((AdhanDialogViewModel) owner, firstState,
                        (androidx.compose.runtime.MutableState) secondState, alertPreference, adhanSound);
            // Kind 2 and every other unmatched value reach the settings handler. It is the only
            // one of the three handlers that takes secondState as a plain State.
            default:
                return SettingsScreenKt.onNotificationSettingChosen((SyderioSettingsViewModel) owner, firstState,
                        secondState, alertPreference, adhanSound);
        }
    }
}
