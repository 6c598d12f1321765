/*
 * Runs the single-reminder query for getReminderFlow and turns the first matching row, or null,
 * into one emission. Room calls it when collection starts and after every change to
 * prayer_reminder_config, so the name bound into the query must survive between runs. Only
 * finalize gives the query back to the pool.
 */
package ae.soldavik.database.prayer.reminder.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import app.prayer5.EntityReminder;

import java.util.concurrent.Callable;

public final class PrayerReminderQueryCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;
    final RoomSQLiteQuery statement;

    @Override
    public EntityReminder call() {
        EntityReminder result;
        Cursor _cursor = null;

        // No transaction wraps the read, and only the cursor is closed after each run.
        _cursor = androidx.room.util.DBUtil.query(PrayerReminderDaoImpl.getDatabase(daoImpl), statement, false);

        try {
            int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
            int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
            int _cursorIndexOfAfterAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "after_adhan_mins");
            int _cursorIndexOfBeforeAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "before_adhan_mins");

            // If several rows share the name, only the first is used; no match gives a null
            // result.
            boolean found = _cursor.moveToFirst() ;
            if (found) {
                String _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                String _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                int _tmpAfterAdhanMins = _cursor.getInt(_cursorIndexOfAfterAdhanMins);
                int _tmpBeforeAdhanMins = _cursor.getInt(_cursorIndexOfBeforeAdhanMins);
                EntityReminder reminder = new EntityReminder(_tmpNameEn, _tmpNameAr, _tmpAfterAdhanMins, _tmpBeforeAdhanMins);
                result = reminder;
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
        }

        return result;
    }

    /**
     * Reached only when the garbage collector reclaims this callable, so releasing the query is
     * not tied to the end of collection.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    public PrayerReminderQueryCallable(PrayerReminderDaoImpl daoImpl, RoomSQLiteQuery statement) {
        super();
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
