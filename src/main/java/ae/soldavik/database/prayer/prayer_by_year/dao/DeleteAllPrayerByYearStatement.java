/*
 * Supplies the SQL for a shared statement that removes every row of prayer_by_year. It has no
 * placeholders, so users acquire, execute and release it without binding.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllPrayerByYearStatement extends SharedSQLiteStatement {
    final PrayerByYearDaoImpl daoImpl;

    public DeleteAllPrayerByYearStatement(PrayerByYearDaoImpl daoImpl, RoomDatabase db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prayer_by_year";
    }
}
