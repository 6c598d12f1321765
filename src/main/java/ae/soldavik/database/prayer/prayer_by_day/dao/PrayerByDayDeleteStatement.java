/*
 * Supplies the unconditional DELETE FROM prayer_by_days for the shared statement, so each
 * execution removes every row.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrayerByDayDeleteStatement extends SharedSQLiteStatement {
    final PrayerByDayDaoImpl this$0;

    public PrayerByDayDeleteStatement(PrayerByDayDaoImpl this$0, RoomDatabase db) {
        super(db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prayer_by_days";
    }
}
