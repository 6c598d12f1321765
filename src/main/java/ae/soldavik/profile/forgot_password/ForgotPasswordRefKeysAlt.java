package ae.soldavik.profile.forgot_password;

// Holds the view model's lazy class key name
public final class ForgotPasswordRefKeysAlt {
    static ForgotPasswordViewModel keepFieldType;
    /**
     * Holds the same string as ForgotPasswordRefKeys.lazyClassKeyName, so keep the two in step.
     */
    public static String lazyClassKeyName = "ae.soldavik.profile.forgot_password.ForgotPasswordViewModel";
}
