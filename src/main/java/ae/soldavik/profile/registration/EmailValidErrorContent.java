package ae.soldavik.profile.registration;

import A2.v_2;
import F0.b_2;
import ae.soldavik.design_system.components.text.BodyTextKt;
import app.ui.a0_2;
import util.p_2;
import h2.m_2;
import h2.q_2;
import h2.y_2;
import s9.e_2;
import t6.f_2;

/* Shows the email error text while the entered email is invalid. */
public final class EmailValidErrorContent implements e_2 {
    final boolean isEmailValidState;

    public EmailValidErrorContent(boolean z) {
        this.isEmailValidState = z;
    }

    /**
     * Bridges the generic two-argument call: the first argument must be an m_2 and the second a
     * Number, whose int value becomes the change flags.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return p_2.a;
    }

    public final void invoke(m_2 $composer, int $changed) {
        // When the low two bits of the flags equal 2 and B() is true, O() is called and nothing is
        // drawn.
        if (($changed & 3) == 2) {
            q_2 $composer2 = (q_2) $composer;
            if ($composer2.B()) {
                $composer2.O();
                return;
            }
        }
        // A valid email draws nothing at all.
        if (this.isEmailValidState) {
            return;
        }
        String stringResource = f_2.Y($composer, b_2.please_enter_a_valid_email_address);
        y_2 compositionLocal = a0_2.a;
        q_2 $composer3 = (q_2) $composer;
        BodyTextKt.SmallBodyText_8RAFikU(null, stringResource, null, ((v_2) $composer3.l(compositionLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, $composer3, 0, 0, 524277);
    }
}
