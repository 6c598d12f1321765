package ae.soldavik.profile.login;

import S2.U0_2;

public final class LoginSupplier implements s9.a_2 {
    public final int kind;
    public final J_2 owner;

    public final U0_2 scope;

    /**
     * Both constructors take the same two values. Only the order picks kind: (J_2, U0_2) gives 0
     * for onLoginClick, and (U0_2, J_2) gives 1 for onLoginTriggered.
     */
    public LoginSupplier(J_2 loginViewModel, U0_2 scope) {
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

    public LoginSupplier(U0_2 scope, J_2 loginViewModel) {
        this.kind = 1;
        this.scope = scope;
        this.owner = loginViewModel;
    }
}
