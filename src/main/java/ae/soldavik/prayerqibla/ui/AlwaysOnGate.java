/*
 * Returns true unconditionally from provide, with no state or inputs.
 */
package ae.soldavik.prayerqibla.ui;

public final class AlwaysOnGate {
    private AlwaysOnGate() {
    }

    public static boolean provide() {
        return true;
    }
}
