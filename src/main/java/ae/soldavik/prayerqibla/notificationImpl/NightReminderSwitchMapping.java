/*
 * Maps ReminderType ordinals to case numbers 1 to 4 for switches over the four listed reminder
 * types. The array is sized from values(), so any other constant keeps 0 and falls to the default
 * branch.
 */
package ae.soldavik.prayerqibla.notificationImpl;

import app.prayer.lookup.ReminderType;

// Maps ReminderType ordinals to the case indices used by switches over it.
public abstract class NightReminderSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReminderType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            mapping[ReminderType.RemindBeforeFajr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReminderType.RemindInNight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReminderType.RemindNightLastThirdPart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReminderType.RemindInNightPartDuration.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
