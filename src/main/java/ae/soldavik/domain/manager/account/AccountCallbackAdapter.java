/*
 * Turns one Function1 callback into a call to one of three AccountManager handlers, chosen by the
 * kind fixed at construction and applied to the same owner on every invoke.
 */
package ae.soldavik.domain.manager.account;

import kotlin.jvm.functions.Function1;

public final class AccountCallbackAdapter implements Function1 {
    public final int kind;
    public final AccountManager owner;
    public AccountCallbackAdapter(AccountManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException on null and ClassCastException on any
                // non-Boolean argument.
                boolean booleanValue = (Boolean) obj;
                return DeleteAccountCoroutine.deleteAccountSuccess(owner, booleanValue);
            }
            case 1:
                return DeleteAccountCoroutine.deleteAccountError(owner, (Z0.c_2) obj);
            // Any kind other than 0 and 1, such as 2 or -1, reaches this branch and casts the
            // argument to Z0.c_2.
            default:
                return AccountActiveCheckCoroutine.activeCheckError(owner, (Z0.c_2) obj);
        }
    }
}
