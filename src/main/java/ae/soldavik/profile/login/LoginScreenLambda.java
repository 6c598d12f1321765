/*
 * Captures every argument of a login composable plus its change and default masks. On invoke it
 * replays them, with the Composer and an int from the caller, into LoginScreenKt.renderLoginScreen
 * for kind 0 or into LoginScreenKt2.renderLoginForm for any other kind. Both targets take the same
 * parameter list in the same order.
 */
package ae.soldavik.profile.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {

    /** Selects which composable is restarted */
    public final int kind;

    /**
     * Holds the Modifier from the first constructor argument, which goes first to either render
     * call.
     */
    public final Modifier state;

    /**
     * flagT and flagU are forwarded unchanged as the second and third render arguments.
     */
    public final boolean flagT;

    public final boolean flagU;

    public final Function0 onLoginClicked;

    public final Function0 onForgotClicked;

    public final Function1 onEmailChanged;

    public final Function1 onPasswordChanged;

    public final Function1 onEmailFocusChanged;

    public final Function1 onPasswordFocusChanged;

    /**
     * email and password are passed on as given, and this class neither inspects nor null-checks
     * them.
     */
    public final String email;
    public final String password;

    public final boolean isLoading;

    // --- recomposition change masks ---

    /** $changed bitmask slot A */
    public final int changed;

    /** $changed bitmask slot B */
    public final int changed1;

    /** $default bitmask */
    public final int defaults;

    /**
     * kind comes last here but is read first in invoke. The other fifteen values keep their order
     * all the way to the render call.
     */
    public LoginScreenLambda(Modifier modifier, boolean flagT, boolean flagU,
                             Function0 onLoginClicked, Function0 onForgotClicked,
                             Function1 onEmailChanged, Function1 onPasswordChanged,
                             Function1 onEmailFocusChanged, Function1 onPasswordFocusChanged,
                             String email, String password, boolean isLoading,
                             int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.state = modifier;
        this.flagT = flagT;
        this.flagU = flagU;
        this.onLoginClicked = onLoginClicked;
        this.onForgotClicked = onForgotClicked;
        this.onEmailChanged = onEmailChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onEmailFocusChanged = onEmailFocusChanged;
        this.onPasswordFocusChanged = onPasswordFocusChanged;
        this.email = email;
        this.password = password;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Auto-unboxing the Integer means a null obj2 throws NullPointerException, and a
        // non-Integer fails the cast.
        int changedSelector = (Integer) obj2;
        // Only 0 is tested, so any other kind, not just 1, reaches renderLoginForm.
        switch (this.kind) {
            case 0:
                // changedSelector goes after the Composer and is separate from the stored changed,
                // changed1 and defaults masks.
                return LoginScreenKt.renderLoginScreen(
                        this.state,
                        this.flagT,
                        this.flagU,
                        this.onLoginClicked,
                        this.onForgotClicked,
                        this.onEmailChanged,
                        this.onPasswordChanged,
                        this.onEmailFocusChanged,
                        this.onPasswordFocusChanged,
                        this.email,
                        this.password,
                        this.isLoading,
                        this.changed,
                        this.changed1,
                        this.defaults,
                        composer,
                        changedSelector
                );
            default:
                return LoginScreenKt2.renderLoginForm(
                        this.state,
                        this.flagT,
                        this.flagU,
                        this.onLoginClicked,
                        this.onForgotClicked,
                        this.onEmailChanged,
                        this.onPasswordChanged,
                        this.onEmailFocusChanged,
                        this.onPasswordFocusChanged,
                        this.email,
                        this.password,
                        this.isLoading,
                        this.changed,
                        this.changed1,
                        this.defaults,
                        composer,
                        changedSelector
                );
        }
    }
}
