/*
 * Supplies the SQL for a shared statement that deletes prayer_by_year rows whose date is less than
 * the single bound argument, comparing them as text.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteOldRecordsStatement extends SharedSQLiteStatement {
    final PrayerByYearDaoImpl daoImpl;

    public DeleteOldRecordsStatement(PrayerByYearDaoImpl daoImpl, RoomDatabase db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prayer_by_year WHERE date < ?";
    }
}
