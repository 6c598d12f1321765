/*
 * A stateless singleton for the unknown case of OtpState. Any two OtpUnknownState objects compare
 * equal, the hash is a fixed constant, and it prints as Unknown.
 */
package ae.soldavik.profile.forgot_password_otp;

public final class OtpUnknownState implements OtpState {
    public static final int $stable = 0;

    public static final OtpUnknownState INSTANCE = new OtpUnknownState();

    private OtpUnknownState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpUnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, under which every OtpUnknownState is
        // equal.
        return -115639477;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
