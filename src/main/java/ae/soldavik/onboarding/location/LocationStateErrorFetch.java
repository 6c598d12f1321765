/*
 * Stateless singleton that implements only LocationUiState, so it cannot be passed where a
 * LocationFetchState is required.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateErrorFetch implements LocationUiState {

    public static final LocationStateErrorFetch INSTANCE = new LocationStateErrorFetch();
    public static final int $stable = 0;

    private LocationStateErrorFetch() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // Any two instances of this class compare equal.
        if (!(object instanceof LocationStateErrorFetch)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1530464663;
    }

    @Override
    public String toString() {
        // The text differs from the class name, so logs show ErrorLocationFetch.
        return "ErrorLocationFetch";
    }
}
