/*
 * Stateless singleton that implements only LocationFetchState, and its text is Unknown.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateUnknown implements LocationFetchState {

    public static final LocationStateUnknown INSTANCE = new LocationStateUnknown();
    public static final int $stable = 0;

    private LocationStateUnknown() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // Any instance of this class equals any other, since there is no state to compare.
        if (!(object instanceof LocationStateUnknown)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed, so hashing agrees with equals.
        return -1200895827;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
