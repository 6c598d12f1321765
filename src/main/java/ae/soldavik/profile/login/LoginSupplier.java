package ae.soldavik.profile.login;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;

public final class LoginSupplier implements Function0 {
    public final int kind;
    public final J_2 owner;

    public final SoftwareKeyboardController scope;

    /**
     * Both constructors take the same two values. Only the order picks kind: (J_2, SoftwareKeyboardController) gives 0
     * for onLoginClick, and (SoftwareKeyboardController, J_2) gives 1 for onLoginTriggered.
     */
    public LoginSupplier(J_2 loginViewModel, SoftwareKeyboardController scope) {
        this.kind = 0;
        this.owner = loginViewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoginScreenKt2.onLoginClick(this.scope, this.owner);
            default:
                return LoginTopBarContent.onLoginTriggered(this.scope, this.owner);
        }
    }

    public LoginSupplier(SoftwareKeyboardController scope, J_2 loginViewModel) {
        this.kind = 1;
        this.scope = scope;
        this.owner = loginViewModel;
    }
}
