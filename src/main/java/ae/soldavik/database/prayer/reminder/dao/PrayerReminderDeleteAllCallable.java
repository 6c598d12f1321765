/*
 * Empties prayer_reminder_config inside a single transaction and yields Unit, forming the work
 * that deletePrayerReminders passes to CoroutinesRoom.
 */
package ae.soldavik.database.prayer.reminder.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PrayerReminderDeleteAllCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;

    @Override
    public Unit call() {
        Unit result;
        // The shared statement is borrowed before the transaction opens, and the outer finally
        // returns it even when beginTransaction or the delete fails.
        SupportSQLiteStatement statement = PrayerReminderDaoImpl.getDeleteAllStatement(daoImpl).acquire();


        try {
            PrayerReminderDaoImpl.getDatabase(daoImpl).beginTransaction();

            try {
                statement.executeUpdateDelete();
                // Skipping this mark, as an exception would, makes endTransaction roll back.
                PrayerReminderDaoImpl.getDatabase(daoImpl).setTransactionSuccessful();
                 result = Unit.INSTANCE;
            } finally {
                PrayerReminderDaoImpl.getDatabase(daoImpl).endTransaction();
            }
        } finally {
            PrayerReminderDaoImpl.getDeleteAllStatement(daoImpl).release(statement);
        }

        return result;
    }

    public PrayerReminderDeleteAllCallable(PrayerReminderDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }
}
