/*
 * A stateless singleton for the loading case of OtpState. Any two OtpLoadingState objects compare
 * equal, the hash is a fixed constant, and it prints as Loading.
 */
package ae.soldavik.profile.forgot_password_otp;

public final class OtpLoadingState implements OtpState {
    public static final int $stable = 0;

    public static final OtpLoadingState INSTANCE = new OtpLoadingState();

    private OtpLoadingState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, under which every OtpLoadingState is
        // equal.
        return 505851965;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
