/*
 * Static provide always returns true; the private constructor blocks instantiation.
 */
package ae.soldavik.dialog.night_reminder;

public final class NightReminderProvider {

	public static boolean provide() {
		return true;
	}

	private NightReminderProvider() {
	}
}
