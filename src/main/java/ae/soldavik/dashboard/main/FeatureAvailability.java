/*
 * provide always returns true, so checks on it never fail.
 */
package ae.soldavik.dashboard.main;

public final class FeatureAvailability {
    public static boolean provide() {
        return true;
    }

    private FeatureAvailability() {
    }
}
