package ae.soldavik.design_system.components.textFields;

import ae.soldavik.dashboard.main.DashboardGetterTask;

import app.ui.B0_2;

import util.p_2;

import h2.a0_2;
import h2.l_2;
import h2.m_2;
import h2.q_2;

import s9.a_2;

/**
 * Wraps the visibility icon in a clickable whose handler flips the shared visibility state. Both
 * this class and the icon read the same delegate.
 */
public final class PasswordVisibilityToggleComposable implements s9.e_2 {
    final a0_2 passwordVisibilityDelegate;
    final boolean isNormalPosture;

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
        q_2 composerImpl = (q_2) composer;
        // This call is paired with r(false) below around the cached-handler block. Both must run
        // on every path through that block.
        composerImpl.V(1347357463);
        boolean stateChanged = composerImpl.g(this.passwordVisibilityDelegate);
        a0_2 mutableState = this.passwordVisibilityDelegate;
        Object cached = composerImpl.K();
        // The click handler is rebuilt only when the delegate differs from the last composition or
        // the slot is still empty (l_2.a). Otherwise the stored instance is reused across
        // recompositions.
        if (stateChanged || cached == l_2.a) {
            cached = new DashboardGetterTask(mutableState, 10);
            // Stores the new handler in the slot so the next composition finds it there.
            composerImpl.f0(cached);
        }
        a_2 onClick = (a_2) cached;
        composerImpl.r(false);
        B0_2.g(onClick, null, false, null, null, p2.b_2.c(-1715769281, new PasswordVisibilityIconComposable(this.isNormalPosture, this.passwordVisibilityDelegate), composerImpl), composerImpl, 196608, 30);
    }

    public PasswordVisibilityToggleComposable(a0_2 passwordVisibilityDelegate, boolean isNormalPosture) {
        this.passwordVisibilityDelegate = passwordVisibilityDelegate;
        this.isNormalPosture = isNormalPosture;
    }

    public static p_2 invoke$lambda$1(a0_2 mutableState) {
        return invoke$lambda$1$lambda$0(mutableState);
    }

    private static final p_2 invoke$lambda$1$lambda$0(a0_2 mutableState) {
        // Reads the current value and writes back its negation, so each click toggles between
        // visible and hidden.
        TextFieldsKt.PasswordTextField$lambda$5(mutableState, !TextFieldsKt.PasswordTextField$lambda$4(mutableState));
        return p_2.a;
    }
}
