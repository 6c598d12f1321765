/*
 * Adapter that turns one OTP field change into a call to
 * ForgotPasswordOtpScreenKt.onOtpFieldChanged with the bound cards callback, nextPage state and
 * count.
 */
package ae.soldavik.profile.forgot_password_otp;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ForgotPasswordOtpAction implements Function1 {
    public final Function1 cards;
    public final int count;

    public final MutableState nextPage;

    public ForgotPasswordOtpAction(int count, MutableState nextPage, Function1 cards) {
        this.cards = cards;
        this.nextPage = nextPage;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a g3.z_2, or the cast throws.
        return ForgotPasswordOtpScreenKt.onOtpFieldChanged(this.cards, this.nextPage, this.count, (g3.z_2) obj);
    }
}
