/*
 * Supplies the one reusable statement that deletes every row of special_prayer_alarm, shared
 * through acquire and release for each delete call.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BrideNiaAlarmDeleteStatement extends SharedSQLiteStatement {
    public BrideNiaAlarmDeleteStatement(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "DELETE FROM special_prayer_alarm";
    }
}
