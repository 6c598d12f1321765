/*
 * Renders a Material 3 IconButton that flips a password field's visibility state when pressed,
 * using PasswordVisibilityIconComposable as its content. The click handler lives in the
 * composition's remembered slot, keyed on the state object. Recomposition therefore reuses one
 * handler until a different MutableState is supplied. toggleVisibility performs the same flip
 * outside composition.
 */
package ae.soldavik.design_system.components.textFields;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ae.soldavik.dashboard.main.DashboardGetterTask;


public final class PasswordVisibilityToggleComposable implements Function2 {
    final MutableState passwordVisibilityDelegate;
    final boolean isNormalPosture;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip composition when nothing changed and the composer allows skipping
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Composer composerImpl = (Composer) composer;
        // The replace group brackets the remembered click handler. startReplaceGroup and
        // endReplaceGroup must stay paired, with no return between them.
        composerImpl.startReplaceGroup(1347357463);
        boolean stateChanged = composerImpl.changed(this.passwordVisibilityDelegate);
        MutableState mutableState = this.passwordVisibilityDelegate;
        Object cached = composerImpl.rememberedValue();
        // The click handler is rebuilt only when the delegate differs from the last composition or
        // the slot is still empty (Composer.Companion.getEmpty()). Otherwise the stored instance is reused across
        // recompositions.
        if (stateChanged || cached == Composer.Companion.getEmpty()) {
            // A DashboardGetterTask built from the state and the value 10 serves as the click
            // handler. The Function0 cast below relies on that type implementing Function0.
            cached = new DashboardGetterTask(mutableState, 10);
            composerImpl.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composerImpl.endReplaceGroup();
        // The button content is remembered through rememberComposableLambda with a new
        // PasswordVisibilityIconComposable. It shares this state and posture flag, so the toggle
        // and the icon work on one state object.
        IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1715769281, true, new PasswordVisibilityIconComposable(this.isNormalPosture, this.passwordVisibilityDelegate), composerImpl, 54), composerImpl, 196608, 30);
    }

    public PasswordVisibilityToggleComposable(MutableState passwordVisibilityDelegate, boolean isNormalPosture) {
        this.passwordVisibilityDelegate = passwordVisibilityDelegate;
        this.isNormalPosture = isNormalPosture;
    }

    /**
     * Public bridge to the private flip, for callers that hold only the MutableState.
     */
    public static Unit toggleVisibility(MutableState mutableState) {
        return invoke$lambda$1$lambda$0(mutableState);
    }

    private static final Unit invoke$lambda$1$lambda$0(MutableState mutableState) {
        // Reads the current value, negates it and writes it back; for example, false becomes true,
        // and a second call restores false.
        TextFieldsKt.PasswordTextField$lambda$5(mutableState, !TextFieldsKt.PasswordTextField$lambda$4(mutableState));
        return Unit.INSTANCE;
    }
}
