/*
 * Static switch whose provide method always returns true.
 */
package ae.soldavik.onboarding.location;

public final class LocationFeatureFlag {

    private LocationFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }

}
