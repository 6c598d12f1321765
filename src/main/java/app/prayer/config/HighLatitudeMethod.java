package app.prayer.config;

/**
 * Each constant pairs English and Arabic labels with an I5.e_2 rule and a distinct lowercase
 * string key.
 */
public enum HighLatitudeMethod {

    MiddleOfNight("Middle of the night", "منتصف الليل", I5.e_2.MIDDLE_OF_THE_NIGHT, "middle_of_the_night"),
    SeventhOfNight("1/7 of the night", "سبع الليل", I5.e_2.SEVENTH_OF_THE_NIGHT, "seventh_of_the_night"),
    TwilightAngle("Angle-based method", "الطريقة المستندة الى الزاوية", I5.e_2.TWILIGHT_ANGLE, "twilight_angle");

    private final String englishName;
    private final String arabicName;
    private final I5.e_2 highLatitudeRule;
    /**
     * The key string is separate from the constant name, so renaming a constant leaves its key as
     * is.
     */
    private final String key;

    HighLatitudeMethod(String englishName, String arabicName, I5.e_2 highLatitudeRule, String key) {
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.highLatitudeRule = highLatitudeRule;
        this.key = key;
    }

    public static m9.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getArabicName() {
        return arabicName;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final I5.e_2 getHighLatitudeRule() {
        return highLatitudeRule;
    }

    public final String getKey() {
        return key;
    }

    /**
     * Entries keep declaration order, so MiddleOfNight is first.
     */
    private static final m9.a_2 $ENTRIES = E4.a_2.p(values());
    public static final HighLatitudeLookup Companion = new HighLatitudeLookup(null);
}
