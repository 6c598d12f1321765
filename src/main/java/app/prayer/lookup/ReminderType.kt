package app.prayer.lookup

/**
 * The night-prayer (SelviDor) reminders: before Fajr, at a chosen night time, at the last third of
 * the night and during a night-part window, plus the name the night-prayer row carries in the
 * prayer lists. [englishName] is what the alarms store as the prayer name and what
 * SelviDorNameLookup matches on.
 */
enum class ReminderType(val englishName: String, val arabicName: String) {
    RemindBeforeFajr("Remind Before Fajr", "قبل الفجر"),
    RemindInNight("Remind In Night", "في الليل"),
    RemindNightLastThirdPart("Night Last Third Part", "الثلث الأخير من الليل"),
    RemindInNightPartDuration("Night Part Duration", "جزء من الليل"),
    GENERAL_PUBLIC_UI_NAME("Night Prayer", "قيام الليل"),
}
