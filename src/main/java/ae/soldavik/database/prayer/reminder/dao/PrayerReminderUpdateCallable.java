/*
 * Applies one reminder update inside a transaction and returns Unit for the suspending
 * updatePrayerReminder call.
 */
package ae.soldavik.database.prayer.reminder.dao;

import app.prayer5.EntityReminder;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PrayerReminderUpdateCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;
    final EntityReminder reminder;

    @Override
    public Unit call() {

        PrayerReminderDaoImpl.getDatabase(daoImpl).beginTransaction();
        try {
            // The count of changed rows from handle is dropped, so an update that matches nothing
            // still commits and returns normally.
            PrayerReminderDaoImpl.getUpdateAdapter(daoImpl).handle(reminder);
            PrayerReminderDaoImpl.getDatabase(daoImpl).setTransactionSuccessful();
            // Returning inside try still runs endTransaction in finally, which commits because the
            // mark is already set.
            return Unit.INSTANCE;
        } finally {
            PrayerReminderDaoImpl.getDatabase(daoImpl).endTransaction();
        }

    }

    public PrayerReminderUpdateCallable(PrayerReminderDaoImpl daoImpl, EntityReminder reminder) {

        this.daoImpl = daoImpl;
        this.reminder = reminder;
    }
}
