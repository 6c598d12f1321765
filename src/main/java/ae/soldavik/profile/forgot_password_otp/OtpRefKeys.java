package ae.soldavik.profile.forgot_password_otp;

// Holds the view model's lazy class key name
public final class OtpRefKeys {
    static ForgotPasswordOtpViewModel keepFieldType;
    /**
     * Holds the same string as OtpRefKeysAlt, so change both together.
     */
    public static String lazyClassKeyName = "ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel";
}
