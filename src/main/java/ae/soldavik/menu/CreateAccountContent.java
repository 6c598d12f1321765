package ae.soldavik.menu;

import ae.soldavik.dashboard.main.components.ActionDispatcher;

/**
 * Coach mark card that prompts account creation. Its done action reports d0.b_2 to
 * onCoachMarkDone.
 */
public final class CreateAccountContent implements s9.e_2 {
    final n3.k_2 layoutDirection;
    final boolean isNormalPosture;
    final s9.c_2 onCoachMarkDone;

    public CreateAccountContent(n3.k_2 layoutDirection, boolean isNormalPosture, s9.c_2 onCoachMarkDone) {
        this.layoutDirection = layoutDirection;
        this.isNormalPosture = isNormalPosture;
        this.onCoachMarkDone = onCoachMarkDone;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((h2.m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(h2.m_2 composer, int i10) {
        if ((i10 & 3) == 2) {
            h2.q_2 composerImpl = (h2.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // RTL always gets 0.2. Otherwise the value is 0.9 in normal posture and 0.5 in any other.
        n1.b_2 padding = new n1.b_2(3, layoutDirection == n3.k_2.Rtl ? 0.2f : isNormalPosture ? 0.9f : 0.5f);
        t2.q_2 modifier = androidx.compose.foundation.layout.c_2.c(t2.n_2.r, isNormalPosture ? 0.9f : 0.5f);
        String title = t6.f_2.Y(composer, R.StringResources.create_your_free_account);
        String subtitle = t6.f_2.Y(composer, R.StringResources.your_preferences_will_be_securely_saved_and_can_be_seamlessly_synced_across_all_your_devices);
        h2.q_2 composerImpl = (h2.q_2) composer;
        composerImpl.V(55665863);
        // The dispatcher is rebuilt only when onCoachMarkDone changed or the slot held h2.l_2.a,
        // so a stable callback reuses one instance.
        boolean changedCallback = composerImpl.g(onCoachMarkDone);
        Object value = composerImpl.K();
        if (changedCallback || value == h2.l_2.a) {
            value = new ActionDispatcher(4, onCoachMarkDone);
            composerImpl.f0(value);
        }
        s9.a_2 onDone = (s9.a_2) value;
        composerImpl.r(false);
        p7.c_2.i(modifier, padding, title, subtitle, onDone, composerImpl, 0);
    }

    /**
     * Public entry to the private lambda body, which always returns f9.p_2.a.
     */
    public static f9.p_2 notifyCoachMarkDone(s9.c_2 onCoachMarkDone) {
        return invoke$lambda$1$lambda$0(onCoachMarkDone);
    }

    private static final f9.p_2 invoke$lambda$1$lambda$0(s9.c_2 onCoachMarkDone) {
        onCoachMarkDone.invoke(d0.b_2.INSTANCE);
        return f9.p_2.a;
    }
}
