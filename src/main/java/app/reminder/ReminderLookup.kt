package app.reminder

object ReminderLookup {
    // Falls back to TWO when no option has the given key.
    fun getReminderBeforeFajr(key: Int): DurationOption {
        // If several options share a key, the first declared one wins.
        return DurationOption.entries.find { it.key == key } ?: DurationOption.TWO
    }
}
