/*
 * A two-value enum of OTP screen actions, with its entries list built once from values().
 */
package ae.soldavik.profile.forgot_password_otp;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OtpAction {
    RESEND_OTP,
    CHANGE_PASSWORD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
