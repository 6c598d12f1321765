/*
 * Adapts a two-argument callback to one of three handlers picked by caseIndex, with firstRef and
 * secondRef holding the captured objects each handler needs. Case 0 saves a notification popup
 * result through the view model, case 1 confirms a syderio duration in settings, and the default
 * writes a float into a state and then passes that float on to a callback.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.settings.setting.SettingsScreenKt;
import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

public final class DashboardBinaryLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Fixed at construction. 0 and 1 pick their cases, and every other value takes the default.
     */
    public final int caseIndex;

    public final Object firstRef;

    public final Object secondRef;

    /**
     * The roles depend on caseIndex. Case 0 needs first as kotlinx.coroutines.CoroutineScope and second as the view model.
     * Case 1 needs two androidx.compose.runtime.MutableState states. The default needs first as kotlin.jvm.functions.Function1 and second as androidx.compose.runtime.MutableState.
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
                // obj must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                boolean hasPopupShown = ((Boolean) obj).booleanValue();
                String featureType = (String) obj2;
                DashboardViewModel _viewModel = (DashboardViewModel) this.secondRef;
                return DashboardViewModel.onSaveNotificationResult((kotlinx.coroutines.CoroutineScope) this.firstRef, _viewModel, hasPopupShown, featureType);
            }
            case 1: {
                syderio.SyderioType type = (syderio.SyderioType) obj;
                SyderioPreference duration = (SyderioPreference) obj2;
                return SettingsScreenKt.onSyderioDurationConfirmed((androidx.compose.runtime.MutableState) this.firstRef, (androidx.compose.runtime.MutableState) this.secondRef, type, duration);
            }
            default: {
                Float value = (Float) obj;
                androidx.compose.runtime.MutableState mutableFloatState = (androidx.compose.runtime.MutableState) this.secondRef;
                // The state is set before the callback runs, so the callback already sees the new
                // value if it reads that state.
                mutableFloatState.setValue(value);
                ((kotlin.jvm.functions.Function1) this.firstRef).invoke(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
