/*
 * Supplies the SQL for the shared delete statement; with no WHERE clause, each run removes every
 * row of prayer_alarm.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrayerAlarmDeleteStatement extends SharedSQLiteStatement {
    final PrayerAlarmDaoImpl this$0;

    public PrayerAlarmDeleteStatement(PrayerAlarmDaoImpl this$0, RoomDatabase db) {
        super(db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prayer_alarm";
    }
}
