/*
 * Offers the three adhan HighLatitudeRule options as selectable settings. Looking a constant up
 * from its string key is delegated to the HighLatitudeLookup singleton.
 */
package app.prayer.config;

/**
 * Each constant pairs English and Arabic labels with an com.batoulapps.adhan.HighLatitudeRule rule and a distinct lowercase
 * string key.
 */
public enum HighLatitudeMethod {

    MiddleOfNight("Middle of the night", "منتصف الليل", com.batoulapps.adhan.HighLatitudeRule.MIDDLE_OF_THE_NIGHT, "middle_of_the_night"),
    SeventhOfNight("1/7 of the night", "سبع الليل", com.batoulapps.adhan.HighLatitudeRule.SEVENTH_OF_THE_NIGHT, "seventh_of_the_night"),
    TwilightAngle("Angle-based method", "الطريقة المستندة الى الزاوية", com.batoulapps.adhan.HighLatitudeRule.TWILIGHT_ANGLE, "twilight_angle");

    private final String englishName;
    private final String arabicName;
    private final com.batoulapps.adhan.HighLatitudeRule highLatitudeRule;
    private final String key;

    HighLatitudeMethod(String englishName, String arabicName, com.batoulapps.adhan.HighLatitudeRule highLatitudeRule, String key) {
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.highLatitudeRule = highLatitudeRule;
        this.key = key;
    }

    /**
     * Returns EnumEntries built once from values(), in declaration order: MiddleOfNight,
     * SeventhOfNight, TwilightAngle.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getArabicName() {
        return arabicName;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final com.batoulapps.adhan.HighLatitudeRule getHighLatitudeRule() {
        return highLatitudeRule;
    }

    public final String getKey() {
        return key;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final HighLatitudeLookup Companion = HighLatitudeLookup.INSTANCE;

    /**
     * Static forwarder that hands the key to Companion. The result for an unknown or null key is
     * decided by HighLatitudeLookup, not here.
     */
    public static HighLatitudeMethod getHighLatitudeEnum(String key) {
        return Companion.getHighLatitudeEnum(key);
    }
}
