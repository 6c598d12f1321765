/*
 * A stateless singleton for the loading case of ForgotPasswordState. Any two LoadingState objects
 * compare equal, the hash is a fixed constant, and it prints as Loading.
 */
package ae.soldavik.profile.forgot_password;

/**
 * Loading state of the forgot password flow.
 */
public final class LoadingState implements ForgotPasswordState {
    public static final int $stable = 0;

    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because every LoadingState instance is
        // equal to every other.
        return -545675261;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
