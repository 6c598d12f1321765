/*
 * Holds night reminder settings where every toggle defaults off and times are strings such as
 * 02:00:00.
 */
package app.reminder

/**
 * beforeFajrHour stores a DurationOption key defaulting to TWO, the same option ReminderLookup
 * returns for unmatched keys.
 */
data class ReminderNightModel(
    val isNightReminderSettingEnabled: Boolean = false,
    val isBeforeFajrEnabled: Boolean = false,
    val beforeFajrHour: Int = DurationOption.TWO.key,
    val isSelviDorEnabled: Boolean = false,
    val selviDorTime: String = "00:00:00",
    val isNightLastThirdPartEnabled: Boolean = false,
    val isNightPartDurationEnabled: Boolean = false,
    val nightPartFromTime: String = "02:00:00",
    val nightPartToTime: String = "04:00:00",
)
