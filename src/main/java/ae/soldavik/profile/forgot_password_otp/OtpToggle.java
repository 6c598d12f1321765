/*
 * Non-instantiable holder whose provide method always returns true.
 */
package ae.soldavik.profile.forgot_password_otp;

public final class OtpToggle {
    private OtpToggle() {}

    public static boolean provide() {
        return true;
    }
}
