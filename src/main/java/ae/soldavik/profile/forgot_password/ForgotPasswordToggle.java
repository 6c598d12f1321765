/*
 * Non-instantiable holder whose provide method always returns true.
 */
package ae.soldavik.profile.forgot_password;

public final class ForgotPasswordToggle {
    private ForgotPasswordToggle() {}

    public static boolean provide() {
        return true;
    }
}
