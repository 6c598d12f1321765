/*
 * Supplies the SQL that empties prayer_types; the SharedSQLiteStatement base compiles it and
 * reuses the compiled statement across acquire and release pairs.
 */
package ae.soldavik.database.prayer.prayer_type.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final public class PrayerTypeDeleteAllStatement extends SharedSQLiteStatement {


    final PrayerTypeDaoImpl daoImpl;


    public PrayerTypeDeleteAllStatement(PrayerTypeDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prayer_types";
    }
}
