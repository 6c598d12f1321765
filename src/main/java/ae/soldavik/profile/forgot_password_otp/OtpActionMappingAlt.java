/*
 * Holds the same ordinal table as OtpActionMapping: RESEND_OTP to 1, CHANGE_PASSWORD to 2 and
 * other OtpRequestType constants to 0.
 */
package ae.soldavik.profile.forgot_password_otp;

public abstract class OtpActionMappingAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OtpRequestType.values().length];
        // Each lookup is guarded on its own, so one missing constant does not stop the other from
        // being set.
        try {
            mapping[OtpRequestType.RESEND_OTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OtpRequestType.CHANGE_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
