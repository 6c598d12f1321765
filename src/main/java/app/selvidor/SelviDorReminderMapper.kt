/*
 * Converts the night reminder settings between ReminderNightModel and its Room entity by copying
 * the nine settings fields by name.
 */
package app.selvidor

import app.reminder.ReminderNightModel

/**
 * No id is passed, so every entity built here takes the default "1001" and maps onto the same
 * single settings row.
 */
fun ReminderNightModel.asEntity() = EntitySelviDorReminder(
    isNightReminderSettingEnabled = isNightReminderSettingEnabled,
    isBeforeFajrEnabled = isBeforeFajrEnabled,
    beforeFajrHour = beforeFajrHour,
    isSelviDorEnabled = isSelviDorEnabled,
    selviDorTime = selviDorTime,
    isNightLastThirdPartEnabled = isNightLastThirdPartEnabled,
    isNightPartDurationEnabled = isNightPartDurationEnabled,
    nightPartFromTime = nightPartFromTime,
    nightPartToTime = nightPartToTime,
)

/**
 * The id is dropped on the way back, because ReminderNightModel is built only from the nine
 * settings fields.
 */
fun EntitySelviDorReminder.asUIModel() = ReminderNightModel(
    isNightReminderSettingEnabled = isNightReminderSettingEnabled,
    isBeforeFajrEnabled = isBeforeFajrEnabled,
    beforeFajrHour = beforeFajrHour,
    isSelviDorEnabled = isSelviDorEnabled,
    selviDorTime = selviDorTime,
    isNightLastThirdPartEnabled = isNightLastThirdPartEnabled,
    isNightPartDurationEnabled = isNightPartDurationEnabled,
    nightPartFromTime = nightPartFromTime,
    nightPartToTime = nightPartToTime,
)
