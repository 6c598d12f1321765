/*
 * Runs the all-reminders query for the Flow built by getPrayerReminderFlow and maps each row of
 * prayer_reminder_config into a reminder entity. Room calls it when collection starts and again
 * after each change to that table, always with the same query object. That is why the query is
 * released only in finalize and not after each run.
 */
package ae.soldavik.database.prayer.reminder.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import app.prayer5.EntityReminder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PrayerReminderListQueryCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;
    final RoomSQLiteQuery statement;

    @Override
    public List<EntityReminder> call() {
        Cursor _cursor = null;
        ArrayList<EntityReminder> result;
        // The query runs outside any transaction; the cursor is closed in finally after every run,
        // but the query stays open for the next one.
        _cursor = androidx.room.util.DBUtil.query(PrayerReminderDaoImpl.getDatabase(daoImpl), statement, false);

        try {
            int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
            int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
            int _cursorIndexOfAfterAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "after_adhan_mins");
            int _cursorIndexOfBeforeAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "before_adhan_mins");

            // An empty table yields an empty list rather than null.
            ArrayList<EntityReminder> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                String _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                int _tmpAfterAdhanMins = _cursor.getInt(_cursorIndexOfAfterAdhanMins);
                int _tmpBeforeAdhanMins = _cursor.getInt(_cursorIndexOfBeforeAdhanMins);
                EntityReminder reminder = new EntityReminder(_tmpNameEn, _tmpNameAr, _tmpAfterAdhanMins, _tmpBeforeAdhanMins);
                _result.add(reminder);
            }

            result = _result;
        } finally {
            _cursor.close();
        }

        return result;
    }

    /**
     * Runs only when the garbage collector reclaims this callable, so the query's return to the
     * pool is not tied to the moment collection stops.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    public PrayerReminderListQueryCallable(PrayerReminderDaoImpl daoImpl, RoomSQLiteQuery statement) {
        super();
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
