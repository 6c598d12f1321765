/*
 * Offers a static provide check that returns true unconditionally; the private constructor blocks
 * outside instances.
 */
package ae.soldavik.onboarding;

public final class OnboardingFeature {
    private OnboardingFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
