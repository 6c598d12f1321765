/*
 * A stateless singleton for the unknown case of ForgotPasswordState. Any two UnknownState objects
 * compare equal, the hash is a fixed constant, and it prints as Unknown.
 */
package ae.soldavik.profile.forgot_password;

/**
 * Unknown state of the forgot password flow.
 */
public final class UnknownState implements ForgotPasswordState {
    public static final int $stable = 0;

    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because every UnknownState instance is
        // equal to every other.
        return -1167166703;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
