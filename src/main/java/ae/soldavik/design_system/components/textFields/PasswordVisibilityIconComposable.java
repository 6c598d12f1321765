package ae.soldavik.design_system.components.textFields;

import A2.v_2;

import a2.a_2;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import app.ui.w0_2;

import util.p_2;

import h2.a0_2;
import h2.m_2;
import h2.q_2;

import t2.n_2;

/**
 * Draws the icon for the current visibility state. The state is read again on every composition,
 * so flipping the delegate switches which icon is shown.
 */
public final class PasswordVisibilityIconComposable implements s9.e_2 {
    final boolean isNormalPosture;
    final a0_2 passwordVisibilityDelegate;

    /**
     * Generic entry point. It adapts the arguments to the typed overload and always returns p_2.a.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return p_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip composition when nothing changed and the composer allows skipping
        if ((changed & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // The icon size depends on isNormalPosture, so the same field can show icons of different
        // sizes on different postures.
        t2.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(n_2.r, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131099719, 22, composer, 384));
        boolean visible = TextFieldsKt.PasswordTextField$lambda$4(this.passwordVisibilityDelegate);
        a_2 icons = a_2.a;
        // When visible is true the Visibility icon is shown, otherwise VisibilityOff. The content
        // description stays the same in both states.
        w0_2.a(visible ? Y.b_2.getVisibility(icons) : Y.a_2.getVisibilityOff(icons), "Toggle Password Visibility", iconModifier, v_2.i, composer, 3120, 0);
    }

    public PasswordVisibilityIconComposable(boolean isNormalPosture, a0_2 passwordVisibilityDelegate) {
        this.isNormalPosture = isNormalPosture;
        this.passwordVisibilityDelegate = passwordVisibilityDelegate;
    }
}
