/*
 * Holds the SQL that removes every prayer_reminder_config row; the SharedSQLiteStatement base
 * compiles it and reuses it across acquire and release pairs.
 */
package ae.soldavik.database.prayer.reminder.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final public class PrayerReminderDeleteAllStatement extends SharedSQLiteStatement {


    final PrayerReminderDaoImpl daoImpl;


    @Override
    public String createQuery() {
        return "DELETE FROM prayer_reminder_config";
    }

    public PrayerReminderDeleteAllStatement(PrayerReminderDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
