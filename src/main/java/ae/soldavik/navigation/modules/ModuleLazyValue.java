/*
 * Zero-argument function that captures an H_2 owner, a string and a kind, and on invoke calls the
 * navigation helper chosen by kind with the owner and the string.
 */
package ae.soldavik.navigation.modules;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class ModuleLazyValue implements a_2 {
    public final int kind;
    public final H_2 owner;
    public final String argument;

    /**
     * Two constructors differ only in parameter order, so callers can pass the owner or the string
     * first; both set the same three fields.
     */
    public ModuleLazyValue(H_2 navController, String str, int i10) {
        this.kind = i10;
        this.owner = navController;
        this.argument = str;
    }

    public ModuleLazyValue(String str, H_2 navController, int i10) {
        this.kind = i10;
        this.argument = str;
        this.owner = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 use login-registration helpers, 4 the login helper, and any other value the
        // registration navigateFromComingFrom.
        switch (this.kind) {
            case 0:
                return LoginRegistrationComposable.navigateToCreateRoute(this.owner, this.argument);
            case 1:
                return LoginRegistrationComposable.navigateByRoute(this.owner, this.argument);
            case 2:
                return LoginRegistrationComposable.navigateByRouteLegacy(this.owner, this.argument);
            case 3:
                return LoginRegistrationComposable.navigateToRouteKey(this.owner, this.argument);
            case 4:
                return LoginComposable.navigateByRouteLogin(this.owner, this.argument);
            default:
                return RegistrationScreenDestination.navigateFromComingFrom(this.owner, this.argument);
        }
    }
}
