/*
 * Holds one static check, provide, which returns true on every call.
 */
package ae.soldavik.dialog.prayer_preference;

public final class FeatureGate {
    private FeatureGate() {}

    public static boolean provide() {
        return true;
    }
}
