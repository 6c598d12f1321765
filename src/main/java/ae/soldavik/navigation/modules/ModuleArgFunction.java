/*
 * One-argument function that carries a string and a kind, and on invoke passes both the string and
 * its argument to the navigation or WebView helper chosen by kind.
 */
package ae.soldavik.navigation.modules;

import androidx.navigation.NavOptionsBuilder;
import ae.soldavik.profile.webview.WebViewKt;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class ModuleArgFunction implements c_2 {
    public final int kind;
    public final String argument;

    /**
     * The string comes first in this constructor, while kind is taken from the int.
     */
    public ModuleArgFunction(String str, int i10) {
        this.kind = i10;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 pick a specific helper; any other value, negatives included, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                return LoginComposable.navigateToLoginRouteFromString(this.argument, (L_2) obj);
            case 1:
                return LoginComposable.navigateToSubRouteFromString(this.argument, (L_2) obj);
            case 2:
                return RegistrationScreenDestination.navigateToRouteWithArg(this.argument, (L_2) obj);
            case 3:
                return WebViewKt.loadUrlInto(this.argument, (WebView) obj);
            default:
                // The default branch applies the string and the number 5 to the builder through
                // two Y2.s_2 calls and returns Unit.
                Y2.j_2 builder = (Y2.j_2) obj;
                Y2.s_2.d(builder, this.argument);
                Y2.s_2.e(builder, 5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
