/*
 * Callback bound to a J_2 that forwards its argument to a PerformLoginJob handler chosen by kind.
 */
package ae.soldavik.profile.login;

import kotlin.jvm.functions.Function1;

public final class LoginInvokeWrapper implements Function1 {

    public final int kind;
    public final J_2 owner;

    public LoginInvokeWrapper(J_2 loginViewModel, int kind) {
        this.kind = kind;
        this.owner = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Y0.a_2 for loginSuccessHandler. Any other kind expects a b1.c_2 for
        // loginResultHandler, and an argument of the wrong type throws.
        switch (this.kind) {
            case 0:
                return PerformLoginJob.loginSuccessHandler(this.owner, (Y0.a_2) obj);
            default:
                return PerformLoginJob.loginResultHandler(this.owner, (b1.c_2) obj);
        }
    }
}
