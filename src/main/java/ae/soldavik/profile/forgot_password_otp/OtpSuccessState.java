/*
 * A stateless singleton for the success case of OtpState. Any two OtpSuccessState objects compare
 * equal, the hash is a fixed constant, and it prints as Success.
 */
package ae.soldavik.profile.forgot_password_otp;

public final class OtpSuccessState implements OtpState {
    public static final int $stable = 0;

    public static final OtpSuccessState INSTANCE = new OtpSuccessState();

    private OtpSuccessState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpSuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, under which every OtpSuccessState is
        // equal.
        return -1697968380;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
