package ae.soldavik.prayerqibla.notificationImpl;

import ae.soldavik.dialog.prayer_preference.AlertPreference;

// Maps AlertPreference ordinals to the case indices used by switches over it.
public abstract class AlertModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only Disable and Silent get case indices, 1 and 2. Every other mode stays 0, and any
        // constant missing at run time is skipped.
        int[] mapping = new int[AlertPreference.values().length];
        try {
            mapping[AlertPreference.Disable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AlertPreference.Silent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
