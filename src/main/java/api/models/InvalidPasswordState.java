/*
 * Singleton API error whose message is a JSON array naming two required fields; any
 * InvalidPasswordState counts as equal, and hashCode and toString return fixed constants.
 */
package api.models;

public final class InvalidPasswordState extends ApiError {
    public static final InvalidPasswordState INSTANCE = new InvalidPasswordState();

    private InvalidPasswordState() {
        super("[\"Password is required\",\"ConfirmPassword is required\"]");
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InvalidPasswordState);
    }

    @Override
    public final int hashCode() {
        return 1832174112;
    }

    @Override
    public final String toString() {
        return "InvalidPassword";
    }
}
