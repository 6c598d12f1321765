/*
 * Converts reminder settings between ReminderModel and the Room entity EntityReminder in both
 * directions, copying prayer names and before/after minute offsets field by field.
 */
package app.prayer5

import app.reminder.ReminderModel

fun ReminderModel.asEntity() = EntityReminder(
    prayerNameEng = prayerNameEng,
    prayerNameAr = prayerNameAr,
    afterAdhanMins = afterAdhanMins,
    beforeAdhanMins = beforeAdhanMins,
)

fun EntityReminder.asUIModel() = ReminderModel(
    prayerNameEng = prayerNameEng,
    prayerNameAr = prayerNameAr,
    afterAdhanMins = afterAdhanMins,
    beforeAdhanMins = beforeAdhanMins,
)
