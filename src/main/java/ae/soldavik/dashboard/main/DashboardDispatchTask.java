package ae.soldavik.dashboard.main;

import ae.soldavik.common.broadcast.AdhanSound;
import ae.soldavik.dialog.adhan.AdhanDialogViewModel;
import ae.soldavik.dialog.adhan.AdhanListDialogContent;
import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.settings.setting.SyderioSettingsViewModel;
import ae.soldavik.settings.setting.SettingsScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Function2 that receives an AlertPreference and an AdhanSound. kind picks which screen's handler
 * gets them, along with owner and both states.
 */
public final class DashboardDispatchTask implements Function2 {
    public final int kind;
    public final Object owner;
    public final h2.a0_2 firstState;
    public final h2.W0_2 secondState;

    public DashboardDispatchTask(Object owner, h2.a0_2 firstState, h2.W0_2 secondState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        // Both arguments are cast before the switch, so a wrong type fails for every kind.
        int kind = this.kind;
        AlertPreference alertPreference = (AlertPreference) v1;
        AdhanSound adhanSound = (AdhanSound) v2;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 cast secondState to h2.a0_2, so for these kinds the object stored
                // there must actually be one.
                return DashboardScreenKt.onNotificationSettingChosen((s9.f_2) owner, firstState,
                        (h2.a0_2) secondState, alertPreference, adhanSound);
            case 1:
                return AdhanListDialogContent.onNotificationSettingChosen((AdhanDialogViewModel) owner, firstState,
                        (h2.a0_2) secondState, alertPreference, adhanSound);
            default:
                return SettingsScreenKt.onNotificationSettingChosen((SyderioSettingsViewModel) owner, firstState,
                        secondState, alertPreference, adhanSound);
        }
    }
}
