/*
 * Offers a static provide check that returns true unconditionally; the private constructor blocks
 * outside instances.
 */
package ae.soldavik.onboarding.adhan;

public final class AdhanFeature {
    private AdhanFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
