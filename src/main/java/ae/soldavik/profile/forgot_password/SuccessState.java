/*
 * A stateless singleton for the success case of ForgotPasswordState. Any two SuccessState objects
 * compare equal, the hash is a fixed constant, and it prints as Success.
 */
package ae.soldavik.profile.forgot_password;

/**
 * Success state of the forgot password flow.
 */
public final class SuccessState implements ForgotPasswordState {
    public static final int $stable = 0;

    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because every SuccessState instance is
        // equal to every other.
        return 1545471690;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
