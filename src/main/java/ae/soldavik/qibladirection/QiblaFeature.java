/*
 * Exposes a switch whose provide method always returns true.
 */
package ae.soldavik.qibladirection;

public final class QiblaFeature {
    private QiblaFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
