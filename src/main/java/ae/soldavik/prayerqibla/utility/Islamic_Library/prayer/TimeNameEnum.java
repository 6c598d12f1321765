/*
 * Maps the integer codes 0 to 6 to prayer-time names. getEnumByString scans every constant and
 * returns the name of the one whose code matches.
 */
package ae.soldavik.prayerqibla.utility.Islamic_Library.prayer;

public enum TimeNameEnum {
    Fajr(0),
    Sunrise(1),
    Zuhr(2),
    Asr(3),
    Maghrib(4),
    Isha(5),
    Imsak(6);

    private int value;

    private TimeNameEnum(int Value) {
        this.value = Value;
    }

    public static String getEnumByString(int code) {
        for(TimeNameEnum e : TimeNameEnum.values()){
            if(code == e.value ) return e.name();
        }
        // Any code outside 0..6 matches no constant and yields null.
        return null;
    }
}
