/*
 * Singleton API error carrying the message "Invalid OTP"; any InvalidOtpState counts as equal, and
 * hashCode and toString return fixed constants.
 */
package api.models;

public final class InvalidOtpState extends ApiError {
    public static final InvalidOtpState INSTANCE = new InvalidOtpState();

    private InvalidOtpState() {
        super("Invalid OTP");
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InvalidOtpState);
    }

    @Override
    public final int hashCode() {
        return -2059975546;
    }

    @Override
    public final String toString() {
        return "InvalidOTP";
    }
}
