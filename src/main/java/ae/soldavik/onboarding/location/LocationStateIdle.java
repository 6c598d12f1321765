/*
 * Stateless singleton UI state whose string form is Idle.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateIdle implements LocationUiState {

    public static final LocationStateIdle INSTANCE = new LocationStateIdle();
    public static final int $stable = 0;

    private LocationStateIdle() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // With no fields to compare, the type check alone decides equality.
        if (!(object instanceof LocationStateIdle)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed, which keeps hashing consistent with type-based equality.
        return -792179698;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
