package app.prayer.lookup

/**
 * The six daily prayer times, in the order of the day. [englishName] is the English title the
 * server and the stored preferences use (`titleEn`); [arabicName] is the Arabic title.
 */
enum class PrayerName(val englishName: String, val arabicName: String) {
    FAJR("Fajr", "الفجر"),
    SUNRISE("Sunrise", "الشروق"),
    DHUHR("Dhuhr", "الظهر"),
    ASR("Asr", "العصر"),
    MAGHRIB("Maghrib", "المغرب"),
    ISHA("Isha", "العشاء"),
}
