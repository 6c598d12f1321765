package ae.soldavik.menu;

/**
 * Kind selects the target: 0 is the bottom bar, 1 the single prayer widget, and anything else
 * login registration.
 */
public final class ComposeDispatchLambda implements s9.e_2 {
    public final int kind;
    public final Object input;
    public final boolean isEnabled;
    public final Object items;
    public final Object state;
    public final Object onAction;
    public final int count;
    /**
     * Field types depend on kind. A mismatch fails with ClassCastException only when invoke runs.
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
     * Takes onAction before state, unlike the general constructor, and fixes kind to 2.
     */
    public ComposeDispatchLambda(ae.soldavik.profile.login_registration.LoginRegistrationTextResources input, boolean isEnabled, N1.r0_2 items, s9.c_2 onAction, s9.a_2 state, int count) {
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
                h2.m_2 composer = (h2.m_2) obj;
                int intValue = (Integer) obj2;
                return BottomBarKt.customBottomBarEntry((String) input, isEnabled, (java.util.List) items, (F4.H_2) state, (s9.c_2) onAction, count, composer, intValue);
            }
            case 1: {
                h2.m_2 composer = (h2.m_2) obj;
                int intValue = (Integer) obj2;
                // For this kind, items must be a HashMap, state an f9.i_2 and onAction a Map.
                return ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget.recomposeLoadSinglePrayerData((ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget) input, isEnabled, (java.util.HashMap) items, (f9.i_2) state, (java.util.Map) onAction, count, composer, intValue);
            }
            default: {
                h2.m_2 composer = (h2.m_2) obj;
                int intValue = (Integer) obj2;
                return ae.soldavik.profile.login_registration.LoginRegistrationKt.invokeLoginRegistrationScreen((ae.soldavik.profile.login_registration.LoginRegistrationTextResources) input, isEnabled, (N1.r0_2) items, (s9.c_2) onAction, (s9.a_2) state, count, composer, intValue);
            }
        }
    }
}
