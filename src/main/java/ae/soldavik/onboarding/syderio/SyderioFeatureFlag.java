/*
 * Static switch that cannot be instantiated, and whose provide method always returns true.
 */
package ae.soldavik.onboarding.syderio;

public final class SyderioFeatureFlag {

    private SyderioFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }

}
