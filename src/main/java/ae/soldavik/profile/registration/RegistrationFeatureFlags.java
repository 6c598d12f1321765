package ae.soldavik.profile.registration;

public final class RegistrationFeatureFlags {
    private RegistrationFeatureFlags() {
    }

    /**
     * Always returns true: the view model is always available for its lazy class key.
     */
    public static boolean provide() {
        return true;
    }
}
