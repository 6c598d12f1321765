/*
 * Exposes a feature switch whose provide method always returns true.
 */
package ae.soldavik.settings.setting;

public final class SettingsFeature {
    private SettingsFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
