package ae.soldavik.database.prayer.reminder.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import app.prayer5.PrayerReminderEntity;

import java.util.concurrent.Callable;

/**
 * Reads one reminder by the name_en already bound into the statement. The statement is kept across
 * calls and released only in finalize.
 */
public final class PrayerReminderQueryCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;
    final RoomSQLiteQuery statement;

    @Override
    public PrayerReminderEntity call() {
        PrayerReminderEntity result;
        Cursor _cursor = null;

        _cursor = k7.a_2.x(PrayerReminderDaoImpl.getDatabase(daoImpl), statement, false);

        try {
            int _cursorIndexOfNameEn = o0_2.r(_cursor, "name_en");
            int _cursorIndexOfNameAr = o0_2.r(_cursor, "name_ar");
            int _cursorIndexOfAfterAdhanMins = o0_2.r(_cursor, "after_adhan_mins");
            int _cursorIndexOfBeforeAdhanMins = o0_2.r(_cursor, "before_adhan_mins");

            // Only the first matching row is used; no match yields null.
            boolean found = _cursor.moveToFirst() ;
            if (found) {
                String _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                String _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                int _tmpAfterAdhanMins = _cursor.getInt(_cursorIndexOfAfterAdhanMins);
                int _tmpBeforeAdhanMins = _cursor.getInt(_cursorIndexOfBeforeAdhanMins);
                PrayerReminderEntity reminder = new PrayerReminderEntity(_tmpNameEn, _tmpNameAr, _tmpAfterAdhanMins, _tmpBeforeAdhanMins);
                result = reminder;
            } else {
                result = null;
            }
        } finally {
            // Closes the cursor but keeps the statement, since later calls run it again.
            _cursor.close();
        }

        return result;
    }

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
