/*
 * Holds a null NightReminderViewModel-typed static field and that class's qualified name.
 */
package ae.soldavik.dialog.night_reminder;

public final class NightReminderClassKeeperAlt {

	static NightReminderViewModel keepFieldType = null;

	public static String lazyClassKeyName = "ae.soldavik.dialog.night_reminder.NightReminderViewModel";
}
