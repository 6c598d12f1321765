/*
 * Cannot be instantiated, and its provide method always returns true.
 */
package ae.soldavik.settings.reminder.adhan_iqama;

public final class AdhanIqamaModule {

    private AdhanIqamaModule() {
    }

    public static boolean provide() {
        return true;
    }
}
