/*
 * Stateless singleton that implements both LocationFetchState and LocationUiState, so it can
 * report loading in either state stream.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateLoading implements LocationFetchState, LocationUiState {

    public static final LocationStateLoading INSTANCE = new LocationStateLoading();
    public static final int $stable = 0;

    private LocationStateLoading() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // Type alone decides equality, because the class holds no data.
        if (!(object instanceof LocationStateLoading)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant, so equal instances always hash the same.
        return -579404385;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
