/*
 * Serves as one Function3 type for four different three-argument callbacks: kind picks how the
 * arguments are cast and which static target receives them along with captured. Kind 0 calls
 * saveSelviDorPreference and returns kotlin.Unit.INSTANCE, while kind 1, kind 2 and every other
 * value return whatever their target returns. captured must match the type its branch expects, and
 * that is checked only by the cast when invoke runs.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.common.broadcast.AdhanSound;
import ae.soldavik.dashboard.main.components.PrayerTimingsFlowRowContent;
import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.onboarding.syderio.SyderioSettingsViewModel;
import ae.soldavik.onboarding.syderio.OnBoardingSyderioScreenKt;
import ae.soldavik.settings.manual_correction.ManualCorrectionContentLambda;
import ae.soldavik.settings.manual_correction.ManualCorrectionViewModel;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;
import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

// Three-argument callback whose target is selected by kind.
public final class DispatchingFunction3 implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Object captured;

    public DispatchingFunction3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Values above 2 or below 0 all take the default branch, so an unlisted kind ends up
        // calling updateOperationNumber.
        switch (kind) {
            case 0: {
                AdhanPreference arg0Cast = (AdhanPreference) arg0;
                AdhanSound arg1Cast = (AdhanSound) arg1;
                AlertPreference arg2Cast = (AlertPreference) arg2;
                // Any result of saveSelviDorPreference is dropped; this branch always returns
                // kotlin.Unit.INSTANCE.
                DashboardPrayerPagerItem.saveSelviDorPreference((DashboardViewModel) captured, arg0Cast, arg1Cast, arg2Cast);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AdhanPreference arg0Cast = (AdhanPreference) arg0;
                app.prayer7.PrayerTime arg1Cast = (app.prayer7.PrayerTime) arg1;
                AlertPreference arg2Cast = (AlertPreference) arg2;
                return PrayerTimingsFlowRowContent.onPrayerPreferenceSelected((kotlin.jvm.functions.Function3) captured, arg0Cast, arg1Cast, arg2Cast);
            }
            case 2: {
                syderio.SyderioType arg0Cast = (syderio.SyderioType) arg0;
                // arg1 is unboxed with (int), so a null throws NullPointerException, here and in
                // the default branch alike.
                int arg1Cast = (int) arg1;
                SyderioPreference arg2Cast = (SyderioPreference) arg2;
                return OnBoardingSyderioScreenKt.saveNotificationSettingAction((SyderioSettingsViewModel) captured, arg0Cast, arg1Cast, arg2Cast);
            }
            default: {
                operation.AthkarOperation arg0Cast = (operation.AthkarOperation) arg0;
                int arg1Cast = (int) arg1;
                O0.d_2 arg2Cast = (O0.d_2) arg2;
                return ManualCorrectionContentLambda.updateOperationNumber((ManualCorrectionViewModel) captured, arg0Cast, arg1Cast, arg2Cast);
            }
        }
    }
}
