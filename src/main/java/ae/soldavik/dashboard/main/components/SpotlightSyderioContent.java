package ae.soldavik.dashboard.main.components;

import h2.q_2;

/**
 * Coach-mark content for the Syderio spotlight step. The horizontal alignment
 * is mirrored for right-to-left layouts.
 */
public final class SpotlightSyderioContent implements s9.e_2 {
    final n3.k_2 $layoutDirection;
    final boolean $isNormalPosture;
    final s9.c_2 $onCoachMarkDoneAction;

    public SpotlightSyderioContent(n3.k_2 layoutDirection, boolean isNormalPosture, s9.c_2 onCoachMarkDoneAction) {
        this.$layoutDirection = layoutDirection;
        this.$isNormalPosture = isNormalPosture;
        this.$onCoachMarkDoneAction = onCoachMarkDoneAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((h2.m_2) composer, ((Number) changed).intValue());
        return f9.p_2.a;
    }

    public final void invoke(h2.m_2 composer, int changed) {
        // Only when the low two bits of changed equal 2 and B() returns true does this call O()
        // and return without drawing.
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        n3.k_2 layoutDirection = this.$layoutDirection;
        s9.c_2 onCoachMarkDoneAction = this.$onCoachMarkDoneAction;
        // Rtl gets 0.87 and every other direction 0.13, so the card sits the same distance from
        // either edge: 1 - 0.87 = 0.13.
        n1.c_2 alignment = new n1.c_2(3, layoutDirection == n3.k_2.Rtl ? 0.87f : 0.13f);
        // Normal posture uses 0.8, otherwise 0.6.
        float centerPosition = this.$isNormalPosture ? 0.8f : 0.6f;
        t2.q_2 cardModifier = androidx.compose.foundation.layout.b_2.m(
                androidx.compose.foundation.layout.c_2.c(t2.n_2.r, centerPosition), 0, 0.0f, 0.0f, 0.0f, 14);
        String title = t6.f_2.Y(composer, R.string.spotlight_syderio_title);
        String subtitle = t6.f_2.Y(composer, R.string.spotlight_syderio_sub_title);
        q_2 composerImpl = (q_2) composer;
        // This V call is closed by r(false) below, so the action lookup must stay between the two.
        composerImpl.V(-1736577167);
        boolean invalid = composerImpl.g(this.$onCoachMarkDoneAction);
        Object it = composerImpl.K();
        // Reuse the remembered action unless the callback changed.
        if (invalid || it == h2.l_2.a) {
            // Kind 0 is this step's dispatcher; SpotlightTimerContent builds kind 1.
            it = new ActionDispatcher(0, onCoachMarkDoneAction);
            composerImpl.f0(it);
        }
        s9.a_2 action = (s9.a_2) it;
        composerImpl.r(false);
        p7.c_2.i(cardModifier, alignment, title, subtitle, action, composerImpl, 0);
    }

    /**
     * Reports the Syderio spotlight step as done.
     */
    public static f9.p_2 onCoachMarkDone(s9.c_2 onCoachMarkDoneAction) {
        return dispatchCoachMarkDone(onCoachMarkDoneAction);
    }

    private static final f9.p_2 dispatchCoachMarkDone(s9.c_2 onCoachMarkDoneAction) {
        // A null callback throws NullPointerException here.
        onCoachMarkDoneAction.invoke(d0.g_2.INSTANCE);
        return f9.p_2.a;
    }
}
