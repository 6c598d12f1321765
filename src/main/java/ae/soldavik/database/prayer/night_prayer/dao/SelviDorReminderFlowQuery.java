/*
 * Reads the first row of night_prayer_reminder_config into an EntitySelviDorReminder, or returns
 * null when there is none. SelviDorReminderDaoImpl.getPrayerNightReminderFlow gives this callable
 * to CoroutinesRoom.createFlow, which runs it again after each write to that table. The
 * RoomSQLiteQuery passed in is shared by every run, and only finalize gives it back.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import app.selvidor.EntitySelviDorReminder;

import java.util.concurrent.Callable;

public final class SelviDorReminderFlowQuery implements Callable<EntitySelviDorReminder> {

    final SelviDorReminderDaoImpl daoImpl;

    /**
     * Held for the whole life of this object and reused by each call, which is why call closes
     * only the cursor.
     */
    final RoomSQLiteQuery statement;

    public SelviDorReminderFlowQuery(SelviDorReminderDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    // The query is released only when this callable is collected, since the flow re-runs it.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public EntitySelviDorReminder call() {
        // Queries through the DAO's database with the false flag, so the cursor is read in place
        // rather than copied.
        Cursor cursor = DBUtil.query(SelviDorReminderDaoImpl.accessDb(daoImpl), statement, false);
        EntitySelviDorReminder reminder;
        try {
            // Indexes are looked up by name on every run; a column missing from the table makes
            // each run throw IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nightReminderSettingEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNightReminderSettingEnabled");
            int beforeFajrEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBeforeFajrEnabled");
            int beforeFajrHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beforeFajrHour");
            int selviDorEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelviDorEnabled");
            int selviDorTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selviDorTime");
            int nightLastThirdPartEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNightLastThirdPartEnabled");
            int nightPartDurationEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNightPartDurationEnabled");
            int nightPartFromTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightPartFromTime");
            int nightPartToTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightPartToTime");
            // Only the first row is mapped; with no ORDER BY, when several rows exist the one
            // emitted is whichever SQLite returns first.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);
                // Integer flags become booleans by comparing with zero, so a stored 0 reads as
                // false and any other value, such as 1, reads as true.
                boolean nightReminderSettingEnabled = cursor.getInt(nightReminderSettingEnabledIndex) != 0;
                boolean beforeFajrEnabled = cursor.getInt(beforeFajrEnabledIndex) != 0;
                // Read as a plain int; unlike the neighbouring columns it is not turned into a
                // boolean.
                int beforeFajrHour = cursor.getInt(beforeFajrHourIndex);
                boolean selviDorEnabled = cursor.getInt(selviDorEnabledIndex) != 0;
                String selviDorTime = cursor.getString(selviDorTimeIndex);
                boolean nightLastThirdPartEnabled = cursor.getInt(nightLastThirdPartEnabledIndex) != 0;
                boolean nightPartDurationEnabled = cursor.getInt(nightPartDurationEnabledIndex) != 0;
                String nightPartFromTime = cursor.getString(nightPartFromTimeIndex);
                String nightPartToTime = cursor.getString(nightPartToTimeIndex);
                reminder = new EntitySelviDorReminder(id, nightReminderSettingEnabled, beforeFajrEnabled, beforeFajrHour, selviDorEnabled, selviDorTime, nightLastThirdPartEnabled, nightPartDurationEnabled, nightPartFromTime, nightPartToTime);
            } else {
                // An empty table makes this run return null, so collectors have to handle a
                // missing configuration.
                reminder = null;
            }
        } finally {
            // The cursor is closed after each run, while the query stays acquired for the next
            // invalidation.
            cursor.close();
        }
        return reminder;
    }
}
