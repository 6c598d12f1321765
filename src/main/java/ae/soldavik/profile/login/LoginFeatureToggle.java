/*
 * Non-instantiable holder whose provide() returns true on every call.
 */
package ae.soldavik.profile.login;

public final class LoginFeatureToggle {

    private LoginFeatureToggle() {
    }

    public static boolean provide() {
        return true;
    }
}
