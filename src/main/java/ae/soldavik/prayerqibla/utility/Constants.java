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

    // ########################################## Cards ##########################################
    /** The app's book id in the cards API (the current app's AppConstants.AUDIBLE_BOOK_ID). */
    public static final long AUDIBLE_BOOK_ID = 1;
    /** Card type of the fix-my-time feedback card, which the home shows on its own screen. */
    public static final int FIX_TIME_FEEDBACK_CARD_ID = 7;
    /** Base URL of the cards' pictures (ThumbURL is relative to it). */
    public static final String md = "https://media.example/";

    // ########################################## Analytics ##########################################
    /** The analytics event of a push message that came in. */
    public static final String ANA_CAT_NOTIFICATION = "Notification";
    public static final String ANA_ACT_GCM = "GCM_MESSAGE";
    public static final String ANA_LAB_GCM = "GCM";

}
