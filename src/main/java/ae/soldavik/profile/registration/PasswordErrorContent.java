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

/* Shows the password error text while the entered password is invalid. */
public final class PasswordErrorContent implements e_2 {
    final boolean isPasswordValidState;

    public PasswordErrorContent(boolean z) {
        this.isPasswordValidState = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return p_2.a;
    }

    public final void invoke(m_2 $composer, int $changed) {
        // If the flag bits 0 and 1 read exactly 2 and B() reports true, O() runs and the body
        // returns early.
        if (($changed & 3) == 2) {
            q_2 $composer2 = (q_2) $composer;
            if ($composer2.B()) {
                $composer2.O();
                return;
            }
        }
        // No text is emitted for a valid password.
        if (this.isPasswordValidState) {
            return;
        }
        String stringResource = f_2.Y($composer, b_2.password_error_message);
        y_2 compositionLocal = a0_2.a;
        q_2 $composer3 = (q_2) $composer;
        BodyTextKt.SmallBodyText_8RAFikU(null, stringResource, null, ((v_2) $composer3.l(compositionLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, $composer3, 0, 0, 524277);
    }
}
