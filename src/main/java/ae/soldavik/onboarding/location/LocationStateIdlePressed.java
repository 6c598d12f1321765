/*
 * Stateless singleton that implements LocationUiState only, with IdlePressed as its text.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateIdlePressed implements LocationUiState {

    public static final LocationStateIdlePressed INSTANCE = new LocationStateIdlePressed();
    public static final int $stable = 0;

    private LocationStateIdlePressed() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // Any object of this exact type counts as equal, whether or not it is INSTANCE.
        if (!(object instanceof LocationStateIdlePressed)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash that matches this type-only equality.
        return 370863156;
    }

    @Override
    public String toString() {
        return "IdlePressed";
    }
}
