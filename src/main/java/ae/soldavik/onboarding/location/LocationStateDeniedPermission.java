/*
 * Stateless singleton that implements both LocationUiState and LocationFetchState, so the same
 * value can serve in either role.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateDeniedPermission implements LocationUiState, LocationFetchState {

    public static final LocationStateDeniedPermission INSTANCE = new LocationStateDeniedPermission();
    public static final int $stable = 0;

    private LocationStateDeniedPermission() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // Equality depends only on type. With no fields, any instance of this class equals
        // INSTANCE.
        if (!(object instanceof LocationStateDeniedPermission)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant, so every equal instance hashes alike.
        return -804381436;
    }

    @Override
    public String toString() {
        return "DeniedPermission";
    }
}
