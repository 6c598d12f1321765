/*
 * Supplies the unconditional DELETE that empties night_prayer_alarm; SharedSQLiteStatement
 * compiles it once and lends that same statement to each caller while it is free.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SelviDorAlarmDeleteStatement extends SharedSQLiteStatement {

    final SelviDorAlarmDaoImpl daoImpl;

    public SelviDorAlarmDeleteStatement(SelviDorAlarmDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM night_prayer_alarm";
    }
}
