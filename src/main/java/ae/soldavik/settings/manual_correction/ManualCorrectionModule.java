/*
 * Cannot be instantiated, and its provide method always returns true.
 */
package ae.soldavik.settings.manual_correction;

public final class ManualCorrectionModule {

    private ManualCorrectionModule() {
    }

    public static boolean provide() {
        return true;
    }
}
