/*
 * Stateless singleton UI state, with equality decided by type alone.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateManualPressed implements LocationUiState {

    public static final LocationStateManualPressed INSTANCE = new LocationStateManualPressed();
    public static final int $stable = 0;

    private LocationStateManualPressed() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        if (!(object instanceof LocationStateManualPressed)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with the type-only equals.
        return 1640324813;
    }

    @Override
    public String toString() {
        // The text adds a Location prefix that the class name lacks, so anything matching on this
        // string must use LocationManualPressed.
        return "LocationManualPressed";
    }
}
