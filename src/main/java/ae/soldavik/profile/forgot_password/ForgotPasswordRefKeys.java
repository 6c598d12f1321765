package ae.soldavik.profile.forgot_password;

// Holds the view model's lazy class key name
public final class ForgotPasswordRefKeys {
    static ForgotPasswordViewModel keepFieldType;
    /**
     * Holds the same string as ForgotPasswordRefKeysAlt, so change both together.
     */
    public static String lazyClassKeyName = "ae.soldavik.profile.forgot_password.ForgotPasswordViewModel";
}
