package ae.soldavik.dashboard.main;

import ae.soldavik.settings.setting.SettingsScreenKt;
import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

public final class DashboardBinaryLambda implements s9.e_2 {

    public final int caseIndex;

    public final Object firstRef;

    public final Object secondRef;

    /**
     * The roles depend on caseIndex. Case 0 needs first as C9.A_2 and second as the view model.
     * Case 1 needs two h2.a0_2 states. The default needs first as s9.c_2 and second as h2.a0_2.
     */
    public DashboardBinaryLambda(Object first, int i, Object second) {
        this.caseIndex = i;
        this.firstRef = first;
        this.secondRef = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                boolean hasPopupShown = ((Boolean) obj).booleanValue();
                String featureType = (String) obj2;
                DashboardViewModel _viewModel = (DashboardViewModel) this.secondRef;
                return DashboardViewModel.onSaveNotificationResult((C9.A_2) this.firstRef, _viewModel, hasPopupShown, featureType);
            }
            case 1: {
                k.d_2 type = (k.d_2) obj;
                SyderioPreference duration = (SyderioPreference) obj2;
                return SettingsScreenKt.onSyderioDurationConfirmed((h2.a0_2) this.firstRef, (h2.a0_2) this.secondRef, type, duration);
            }
            default: {
                Float value = (Float) obj;
                // The state is set before the callback runs, so anything the callback reads from
                // it already holds the new value.
                h2.a0_2 mutableFloatState = (h2.a0_2) this.secondRef;
                mutableFloatState.setValue(value);
                ((s9.c_2) this.firstRef).invoke(value);
                return f9.p_2.a;
            }
        }
    }
}
