/*
 * A zero-argument callback that binds a ForgotPasswordOtpViewModel and an email. Kind 0 runs
 * submitOtpAction, kind 1 runs generateOtp, and any other kind runs enterOtp. Each receives the
 * same view model and email.
 */
package ae.soldavik.profile.forgot_password_otp;

import kotlin.jvm.functions.Function0;

// kind selects which view model action is invoked
public final class OtpActionLambda implements Function0 {
    public final int kind;
    public final ForgotPasswordOtpViewModel owner;
    public final String email;
    public OtpActionLambda(ForgotPasswordOtpViewModel viewModel, String s1, int i) {
        kind = i;
        owner = viewModel;
        email = s1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ForgotPasswordOtpScreenKt.submitOtpAction(owner, email);
            }
            case 1: {
                return ForgotPasswordOtpContent.generateOtp(owner, email);
            }
            // Kind 2 reaches this branch, and so does any value other than 0 or 1, including
            // negatives.
            default: {
                return ForgotPasswordOtpContent.enterOtp(owner, email);
            }
        }
    }
}
