/*
 * A one-argument callback bound to a ForgotPasswordOtpViewModel. Kinds 0 and 1 forward to
 * VerifyOtpCoroutine, and kinds 2 and above forward to ResendOtpCoroutine. Kinds 0 and 2 carry a
 * Boolean loading flag, while kind 1 and every other kind carry a d_2 result.
 */
package ae.soldavik.profile.forgot_password_otp;

import api.models.d_2;
import kotlin.jvm.functions.Function1;

// kind selects which view model callback is invoked
public final class OtpCallbacks implements Function1 {
    public final int kind;
    public final ForgotPasswordOtpViewModel owner;
    public OtpCallbacks(ForgotPasswordOtpViewModel viewModel, int i) {
        kind = i;
        owner = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // The argument must be a non-null Boolean, because unboxing throws on null or on
                // any other type.
                boolean booleanValue = (Boolean) o;
                return VerifyOtpCoroutine.setLoadingState(owner, booleanValue);
            }
            case 1: {
                return VerifyOtpCoroutine.handleEnterOtpResult(owner, (d_2) o);
            }
            case 2: {
                // The same Boolean rule as kind 0 applies, but the flag is sent to the resend flow
                // instead of the verify flow.
                boolean booleanValue = (Boolean) o;
                return ResendOtpCoroutine.setLoadingState(owner, booleanValue);
            }
            // Every kind other than 0, 1 and 2 lands here and casts its argument to d_2.
            default: {
                return ResendOtpCoroutine.handleGenerateOtpResult(owner, (d_2) o);
            }
        }
    }
}
