/*
 * Defines four alert choices for a prayer notification. Each choice bundles an isPreferred flag, a
 * type label, a tone label and three resource ids for the icon, title and description shown for
 * it. The enum builds the constants once, and plain getters read them back. getEntries returns an
 * entries list cached at class load, and Companion exposes the NotificationAlertMapper instance.
 */
package ae.soldavik.dialog.prayer_preference;

import kotlin.enums.EnumEntries;

import ae.soldavik.dialog.R.drawable;
import ae.soldavik.dialog.R.string;

public enum AlertPreference {
    /**
     * Disable is the only constant whose isPreferred is false; Disable and Silent share the tone
     * label "None".
     */
    Disable(
            false,
            "Disabled",
            "None",
            drawable.disable,
            string.disabled,
            string.you_will_not_received_any_notifications
        ),
    Silent(true, "Silent", "None", drawable.silent, string.silent, string.you_will_receive_a_notification_without_sound),
    Adhan(true, "Adhan", "Adhan", drawable.adhan, R.string.adhan, string.adhan_notification_with_the_voice_of_the_muezzin),
    Beep(true, "Beep", "Standard", drawable.beep, string.beep, string.notification_sound_will_be_small_and_short);

    /**
     * Built once from values(), so every getEntries call returns the same list, in declaration
     * order: Disable, Silent, Adhan, Beep.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final NotificationAlertMapper Companion = NotificationAlertMapper.INSTANCE;

    private final boolean isPreferred;
    private final String alertType;
    private final String alertTone;
    private final int notificationIcon;
    private final int notificationTitle;
    private final int notificationDescription;

    AlertPreference(boolean isPreferred, String alertType, String alertTone, int notificationIcon, int notificationTitle, int notificationDescription) {
        this.isPreferred = isPreferred;
        this.alertType = alertType;
        this.alertTone = alertTone;
        this.notificationIcon = notificationIcon;
        this.notificationTitle = notificationTitle;
        this.notificationDescription = notificationDescription;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getAlertTone() {
        return alertTone;
    }

    public String getAlertType() {
        return alertType;
    }

    public int getNotificationDescription() {
        return notificationDescription;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    public int getNotificationTitle() {
        return notificationTitle;
    }

    public boolean isPreferred() {
        return isPreferred;
    }
}
