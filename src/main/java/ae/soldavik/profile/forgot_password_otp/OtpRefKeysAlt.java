package ae.soldavik.profile.forgot_password_otp;

// Holds the view model's lazy class key name
public final class OtpRefKeysAlt {
    static ForgotPasswordOtpViewModel keepFieldType;
    /**
     * Holds the same string as OtpRefKeys.lazyClassKeyName, so keep the two in step.
     */
    public static String lazyClassKeyName = "ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel";
}
