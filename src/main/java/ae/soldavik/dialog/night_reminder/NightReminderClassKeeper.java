package ae.soldavik.dialog.night_reminder;

public final class NightReminderClassKeeper {

	// Keeps the view model type referenced for the lazy class-key lookup
	static NightReminderViewModel keepFieldType = null;

	/**
	 * This key name is public and not final, so any code can reassign it at runtime.
	 */
	public static String lazyClassKeyName = "ae.soldavik.dialog.night_reminder.NightReminderViewModel";
}
