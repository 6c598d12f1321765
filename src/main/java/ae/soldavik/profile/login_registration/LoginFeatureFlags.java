package ae.soldavik.profile.login_registration;

public final class LoginFeatureFlags {
    private LoginFeatureFlags() {
    }

    /**
     * Always returns true: the view model is always available for its lazy class key.
     */
    public static boolean provide() {
        return true;
    }
}
