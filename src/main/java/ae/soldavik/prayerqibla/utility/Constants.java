package ae.soldavik.prayerqibla.utility;

public class Constants {


    // ########################################## Notification Handling ##########################################
    public static final String SYSTEM_NOTIFICATION_IDENTIFIER = "CriticalAppNotifications";
    /**
     * Foreground notification ID; startForeground requires it to be non-zero.
     */
    public static final int SYSTEM_NOTIFICATION_ID_VALUE = 1398;
    public static final String NOTIFICATION_GROUP_SYSTEM_IDENTIFIER = "SystemNotifications";


    // ########################################## Prayer Time Intents ##########################################
    public static final String PRAYER_TIME = "PRAYER_TIME";
    public static final String PRAYER_LANG = "PRAYER_LANG";
    public static final String PRAYER_TIME_UPDATER_BROADCAST_ACTION = "PRAYER_TIME_UPDATER_BROADCAST_ACTION";
    public static final int PRAYER_TOTAL_NUMBER_OF_DAYS = 2; // total number of days of prayer times
    /**
     * Prayer numbers run 1 to 7. The placeholder list uses resources prayer_N for these numbers
     * and skips 2.
     */
    public static final int PRAYER_FAJIR = 1;
    public static final int PRAYER_SUNRISE = 2;
    public static final int PRAYER_DHUHR = 3;
    public static final int PRAYER_ASR = 4;
    public static final int PRAYER_MAGRIB = 5;
    public static final int PRAYER_ISHA = 6;
    public static final int PRAYER_IMSAK = 7;
    /** Notification channel of the prayers numbered above 6 (Eid and other special prayers). */
    public static final String SPECIAL_PRAYERS_NAME = "Special Prayers";

}
