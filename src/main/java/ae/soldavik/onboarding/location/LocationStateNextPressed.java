/*
 * Stateless singleton that implements LocationUiState only, and prints as NextPressed.
 */
package ae.soldavik.onboarding.location;

public final class LocationStateNextPressed implements LocationUiState {

    public static final LocationStateNextPressed INSTANCE = new LocationStateNextPressed();
    public static final int $stable = 0;

    private LocationStateNextPressed() {
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // Every instance of this class is equal to every other, because there is no field to tell
        // them apart.
        if (!(object instanceof LocationStateNextPressed)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash that agrees with that equality.
        return -62738379;
    }

    @Override
    public String toString() {
        return "NextPressed";
    }
}
