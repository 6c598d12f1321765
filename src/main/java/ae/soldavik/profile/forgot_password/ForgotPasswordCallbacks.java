/*
 * A one-argument callback bound to a ForgotPasswordViewModel that forwards to
 * ForgotPasswordOtpRequest. Kind 0 unboxes its argument as a Boolean for handleOtpSent, and every
 * other kind casts it to d_2 for handleOtpResult.
 */
package ae.soldavik.profile.forgot_password;

import api.models.d_2;
import kotlin.jvm.functions.Function1;

// kind selects which view model callback is invoked
public final class ForgotPasswordCallbacks implements Function1 {
    public final int kind;
    public final ForgotPasswordViewModel owner;
    public ForgotPasswordCallbacks(ForgotPasswordViewModel viewModel, int i) {
        kind = i;
        owner = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Boolean, so a kind 0 callback must only receive Booleans.
                boolean booleanValue = (Boolean) o;
                return ForgotPasswordOtpRequest.handleOtpSent(owner, booleanValue);
            }
            default: {
                return ForgotPasswordOtpRequest.handleOtpResult(owner, (d_2) o);
            }
        }
    }
}
