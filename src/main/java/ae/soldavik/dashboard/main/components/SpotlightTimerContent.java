package ae.soldavik.dashboard.main.components;

import h2.q_2;

/** @see SpotlightSyderioContent */
public final class SpotlightTimerContent implements s9.e_2 {
    final boolean $isNormalPosture;
    final s9.c_2 $onCoachMarkDoneAction;

    public SpotlightTimerContent(boolean isNormalPosture, s9.c_2 onCoachMarkDoneAction) {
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
        boolean centerPosition = this.$isNormalPosture;
        // Normal posture uses 0.75, otherwise 0.5. No padding wraps this modifier, unlike the
        // Syderio card.
        t2.q_2 cardModifier = androidx.compose.foundation.layout.c_2.c(t2.n_2.r, centerPosition ? 0.75f : 0.5f);
        // The alignment is fixed and does not follow layout direction, so this class takes none.
        n1.c_2 alignment = new n1.c_2(7, 0.0f);
        String title = t6.f_2.Y(composer, R.string.spotlight_timer_title);
        String subtitle = t6.f_2.Y(composer, R.string.spotlight_timer_sub_title);
        q_2 composerImpl = (q_2) composer;
        // This V call is closed by r(false) below; keep the action lookup between them.
        composerImpl.V(1589114780);
        boolean invalid = composerImpl.g(this.$onCoachMarkDoneAction);
        s9.c_2 onCoachMarkDoneAction = this.$onCoachMarkDoneAction;
        Object it = composerImpl.K();
        // Reuse the remembered action unless the callback changed.
        if (invalid || it == h2.l_2.a) {
            // Kind 1 is this step's dispatcher, distinct from the Syderio step's kind 0.
            it = new ActionDispatcher(1, onCoachMarkDoneAction);
            composerImpl.f0(it);
        }
        s9.a_2 action = (s9.a_2) it;
        composerImpl.r(false);
        p7.c_2.i(cardModifier, alignment, title, subtitle, action, composerImpl, 0);
    }

    /**
     * Reports the timer spotlight step as done.
     */
    public static f9.p_2 onCoachMarkDone(s9.c_2 onCoachMarkDoneAction) {
        return dispatchTimerDone(onCoachMarkDoneAction);
    }

    private static final f9.p_2 dispatchTimerDone(s9.c_2 onCoachMarkDoneAction) {
        // Passes d0.f_2.INSTANCE; the Syderio step passes d0.g_2.INSTANCE instead.
        onCoachMarkDoneAction.invoke(d0.f_2.INSTANCE);
        return f9.p_2.a;
    }
}
