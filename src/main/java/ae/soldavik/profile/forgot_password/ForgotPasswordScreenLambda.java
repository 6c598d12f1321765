/*
 * Captures the arguments of one of three composables and replays them when invoked with a composer
 * and flags. Several fields change type with kind: onAction, onChange and title are cast
 * differently in each branch. Kind therefore has to agree with the constructor that built the
 * object. Kind 0 goes to ForgotPasswordScreenKt, kind 1 to ForgotPasswordScreenKt2, and every
 * other kind to a_2.a.
 */
package ae.soldavik.profile.forgot_password;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import app.ui.d2_2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import X.a_2;

// kind selects which composable is invoked with the captured arguments
public final class ForgotPasswordScreenLambda implements Function2 {
    public final int kind;
    public final int width;
    public final Modifier state;
    /**
     * Holds a String for kinds 0 and 1 and a MutableInteractionSource for kind 2.
     */
    public final Object title;
    public final Function1 onInput;
    /**
     * Holds a Function0 for kinds 0 and 1 and a Function2 for kind 2, and invoke casts it
     * accordingly.
     */
    public final Function onAction;
    /**
     * Holds a Function1 for kinds 0 and 1 and a d2_2 for kind 2.
     */
    public final Object onChange;
    public final int height;
    public final boolean enabled;
    public final boolean loading;
    /**
     * Use this constructor only with kind 0 or 1. Any other kind would send its Function0 and
     * String into the kind 2 casts, which throw ClassCastException for values of those types.
     */
    public ForgotPasswordScreenLambda(Modifier modifier, Function0 action, Function1 input, Function1 change, String s1, boolean z1, boolean z2, int i, int i1, int i2) {
        kind = i2;
        state = modifier;
        onAction = action;
        onInput = input;
        onChange = change;
        title = s1;
        enabled = z1;
        loading = z2;
        width = i;
        height = i1;
    }
    /**
     * This constructor fixes kind 2. Its parameters follow the same order as the a_2.a call in
     * invoke, so they can be forwarded without reordering.
     */
    public ForgotPasswordScreenLambda(boolean enabled, Function1 onInput, Modifier state, Function2 onAction, boolean loading, d2_2 onChange, MutableInteractionSource title, int width, int height) {
        this.kind = 2;
        this.enabled = enabled;
        this.onInput = onInput;
        this.state = state;
        this.onAction = onAction;
        this.loading = loading;
        this.onChange = onChange;
        this.title = title;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flag is cast to Integer, so a boxed value of another numeric type throws
        // ClassCastException here.
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                return ForgotPasswordScreenKt.forgotPasswordScreenWithArgs(state, (Function0) onAction, onInput, (Function1) onChange, (String) title, enabled, loading, width, height, composer, intValue);
            case 1:
                return ForgotPasswordScreenKt2.invokeAdaptiveForgotScreen(state, (Function0) onAction, onInput, (Function1) onChange, (String) title, enabled, loading, width, height, composer, intValue);
            // Kind 2, and any kind other than 0 or 1, reaches this branch.
            default:
                return a_2.a(enabled, onInput, state, (Function2) onAction, loading, (d2_2) onChange, (MutableInteractionSource) title, width, height, composer, intValue);
        }
    }
}
