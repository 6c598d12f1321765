/*
 * Non-instantiable holder whose provide() returns true unconditionally.
 */
package ae.soldavik.dialog.adhan;

public final class AdhanAvailability {
    private AdhanAvailability() {
    }

    public static boolean provide() {
        return true;
    }
}
