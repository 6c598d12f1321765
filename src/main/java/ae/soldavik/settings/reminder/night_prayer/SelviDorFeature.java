/*
 * Exposes a feature switch whose provide method always returns true.
 */
package ae.soldavik.settings.reminder.night_prayer;

public final class SelviDorFeature {
    private SelviDorFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
