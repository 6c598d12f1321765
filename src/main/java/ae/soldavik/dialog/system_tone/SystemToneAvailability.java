package ae.soldavik.dialog.system_tone;

/**
 * Reports system tone availability; provide() returns true on every call.
 */
public final class SystemToneAvailability {
    private SystemToneAvailability() {}

    public static boolean provide() {
        return true;
    }
}
