/*
 * Supplies the unconditional DELETE that empties night_prayer_reminder_config;
 * SharedSQLiteStatement compiles it once and lends it to each caller while it is free.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SelviDorReminderDeleteStatement extends SharedSQLiteStatement {

    final SelviDorReminderDaoImpl daoImpl;

    public SelviDorReminderDeleteStatement(SelviDorReminderDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM night_prayer_reminder_config";
    }
}
