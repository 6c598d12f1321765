/*
 * Declares data access for prayer reminder settings: suspending upsert, delete-all and single-row
 * update, blocking reads of all rows or of one by English name, and Flow versions of both reads
 * that emit again when the table changes.
 */
package ae.soldavik.database.prayer.reminder.dao;

import kotlinx.coroutines.flow.Flow;

import app.prayer5.EntityReminder;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface PrayerReminderDao {
    Object upsertPrayerReminders(List<EntityReminder> reminders, Continuation<? super List<Long>> $completion);

    Flow<List<EntityReminder>> getPrayerReminderFlow();

    List<EntityReminder> getPrayerReminders();

    Flow<EntityReminder> getReminderFlow(String nameEn);

    EntityReminder getReminder(String nameEn);

    Object deletePrayerReminders(Continuation<? super Unit> $completion);

    Object updatePrayerReminder(EntityReminder reminder, Continuation<? super Unit> $completion);
}
