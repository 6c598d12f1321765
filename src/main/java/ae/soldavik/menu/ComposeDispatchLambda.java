/*
 * Stores the arguments for one of three composable calls and makes that call when Compose invokes
 * it with a Composer and mask. Kind 0 calls BottomBarKt.customBottomBarEntry with a String, a
 * List, a NavHostController and a Function1. Kind 1 calls
 * SinglePrayerWidget.recomposeLoadSinglePrayerData. Any other kind, including the 2 fixed by the
 * typed constructor, calls the login and registration screen. Fields are typed Object and cast per
 * kind.
 */
package ae.soldavik.menu;

public final class ComposeDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object input;
    public final boolean isEnabled;
    public final Object items;
    public final Object state;
    public final Object onAction;
    /**
     * count is passed unchanged to the target just before the Composer and mask.
     */
    public final int count;
    /**
     * Here the caller chooses kind and must supply field types that match that kind's casts in
     * invoke, or invoke throws ClassCastException.
     */
    public ComposeDispatchLambda(Object input, boolean isEnabled, Object items, Object state, Object onAction, int count, int kind) {
        this.kind = kind;
        this.input = input;
        this.isEnabled = isEnabled;
        this.items = items;
        this.state = state;
        this.onAction = onAction;
        this.count = count;
    }
    /**
     * Takes onAction before state, the reverse of the generic constructor, and always sets kind 2.
     */
    public ComposeDispatchLambda(ae.soldavik.profile.login_registration.LoginRegistrationTextResources input, boolean isEnabled, N1.r0_2 items, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 state, int count) {
        kind = 2;
        this.input = input;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onAction = onAction;
        this.state = state;
        this.count = count;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // For kind 0, input must be a String, items a List, state a NavHostController and
                // onAction a Function1.
                return BottomBarKt.customBottomBarEntry((String) input, isEnabled, (java.util.List) items, (androidx.navigation.NavHostController) state, (kotlin.jvm.functions.Function1) onAction, count, composer, intValue);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // For this kind, items must be a HashMap, state an kotlin.Pair and onAction a Map.
                return ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget.recomposeLoadSinglePrayerData((ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget) input, isEnabled, (java.util.HashMap) items, (kotlin.Pair) state, (java.util.Map) onAction, count, composer, intValue);
            }
            // Kinds other than 0 and 1 reach this branch, so any unexpected kind leads to the
            // login and registration call and its casts.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                return ae.soldavik.profile.login_registration.LoginRegistrationKt.invokeLoginRegistrationScreen((ae.soldavik.profile.login_registration.LoginRegistrationTextResources) input, isEnabled, (N1.r0_2) items, (kotlin.jvm.functions.Function1) onAction, (kotlin.jvm.functions.Function0) state, count, composer, intValue);
            }
        }
    }
}
