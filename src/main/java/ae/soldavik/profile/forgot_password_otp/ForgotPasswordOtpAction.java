package ae.soldavik.profile.forgot_password_otp;

import h2.a0_2;

public final class ForgotPasswordOtpAction implements s9.c_2 {
    public final s9.c_2 cards;
    public final int count;

    public final a0_2 nextPage;

    public ForgotPasswordOtpAction(int count, a0_2 nextPage, s9.c_2 cards) {
        this.cards = cards;
        this.nextPage = nextPage;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a g3.z_2. cards, nextPage and count go through unchanged on every
        // call.
        return ForgotPasswordOtpScreenKt.onOtpFieldChanged(this.cards, this.nextPage, this.count, (g3.z_2) obj);
    }
}
