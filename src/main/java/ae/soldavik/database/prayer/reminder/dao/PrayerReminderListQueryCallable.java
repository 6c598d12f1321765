package ae.soldavik.database.prayer.reminder.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import app.prayer5.PrayerReminderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the full reminder list for getPrayerReminderFlow. The same statement serves every call, so
 * it is released only in finalize and never after a single read.
 */
public final class PrayerReminderListQueryCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;
    final RoomSQLiteQuery statement;

    @Override
    public List<PrayerReminderEntity> call() {
        Cursor _cursor = null;
        ArrayList<PrayerReminderEntity> result;
        _cursor = k7.a_2.x(PrayerReminderDaoImpl.getDatabase(daoImpl), statement, false);

        try {
            int _cursorIndexOfNameEn = o0_2.r(_cursor, "name_en");
            int _cursorIndexOfNameAr = o0_2.r(_cursor, "name_ar");
            int _cursorIndexOfAfterAdhanMins = o0_2.r(_cursor, "after_adhan_mins");
            int _cursorIndexOfBeforeAdhanMins = o0_2.r(_cursor, "before_adhan_mins");

            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList<PrayerReminderEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // All four columns are read without null checks.
                String _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                String _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                int _tmpAfterAdhanMins = _cursor.getInt(_cursorIndexOfAfterAdhanMins);
                int _tmpBeforeAdhanMins = _cursor.getInt(_cursorIndexOfBeforeAdhanMins);
                PrayerReminderEntity reminder = new PrayerReminderEntity(_tmpNameEn, _tmpNameAr, _tmpAfterAdhanMins, _tmpBeforeAdhanMins);
                _result.add(reminder);
            }

            result = _result;
        } finally {
            // Only the cursor is closed here; the statement stays open for later calls.
            _cursor.close();
        }

        return result;
    }

    @Override
    public void finalize() {
        // This is the only place the statement is released.
        statement.release();
    }

    public PrayerReminderListQueryCallable(PrayerReminderDaoImpl daoImpl, RoomSQLiteQuery statement) {
        super();
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
