package callback

/**
 * Schedules and cancels the reminder alarms set around a prayer: the one before the adhan and the
 * one after it (before iqama).
 */
interface Reminder {
    /** Schedules the before-adhan reminder of the next prayer of the day that is index days ahead. */
    fun checkAndScheduleBeforeAdhanReminder(index: Int = 0)

    /** Schedules the after-adhan reminder for the prayer whose adhan has just gone off. */
    fun checkAndScheduleAfterAdhanReminder(prayerNameEng: String, prayerNameArabic: String)

    /** Cancels a before-adhan reminder set reminderMin minutes ahead of the prayer. */
    fun cancelBeforeAdhanReminder(reminderMin: Int, prayerNameEng: String, prayerNameArabic: String)
}
