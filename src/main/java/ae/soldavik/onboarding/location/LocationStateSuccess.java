/*
 * Stateless singleton that implements only LocationFetchState, so it cannot be used as a
 * LocationUiState.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateSuccess implements LocationFetchState {

    public static final LocationStateSuccess INSTANCE = new LocationStateSuccess();
    public static final int $stable = 0;

    private LocationStateSuccess() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // The type check alone settles equality.
        if (!(object instanceof LocationStateSuccess)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant, matching the field-free equality.
        return 1511742566;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
