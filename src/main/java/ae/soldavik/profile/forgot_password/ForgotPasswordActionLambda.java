/*
 * A zero-argument callback bound to a ForgotPasswordViewModel. Kind 0 runs
 * invokeForgotUiStateUpdate, any other kind runs invokeForgotSubmitUpdate, and the helper's result
 * is returned unchanged.
 */
package ae.soldavik.profile.forgot_password;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordActionLambda implements Function0 {
    public final int kind;
    public final ForgotPasswordViewModel owner;
    public ForgotPasswordActionLambda(ForgotPasswordViewModel viewModel, int i) {
        kind = i;
        owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ForgotPasswordScreenKt2.invokeForgotUiStateUpdate(owner);
            }
            // Every kind except 0, including negative values, takes this branch.
            default: {
                return ForgotPasswordScreenKt2.invokeForgotSubmitUpdate(owner);
            }
        }
    }
}
