package ae.soldavik.profile.forgot_password_otp;

import E4.a_2;
import kotlin.enums.EnumEntries;

public enum OtpAction {
    RESEND_OTP,
    CHANGE_PASSWORD;

    /**
     * Built once from values() and then returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = a_2.p(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
