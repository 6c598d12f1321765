/*
 * Implements reminder storage on a Room database, with single rows found by the English prayer
 * name. Writes build a package callable that reaches this object's database, adapters and delete
 * statement through the static accessors and run it through CoroutinesRoom in a transaction.
 * Blocking reads map cursor rows on the calling thread. The Flow reads hand a bound query to a
 * callable that Room runs again whenever prayer_reminder_config changes.
 */
package ae.soldavik.database.prayer.reminder.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import app.prayer5.EntityReminder;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final public class PrayerReminderDaoImpl implements PrayerReminderDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EntityReminder> __insertionAdapterOfEntityReminder;
    /**
     * The update adapter matches rows on name_en, so it can change every other column but cannot
     * move a row to a new name.
     */
    private final EntityDeletionOrUpdateAdapter<EntityReminder> __updateAdapterOfEntityReminder;
    private final SharedSQLiteStatement __preparedStmtOfDeletePrayerReminders;

    /**
     * The insertion adapter, update adapter and delete statement are created once here and shared
     * by all later calls on this DAO.
     */
    public PrayerReminderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityReminder = new PrayerReminderInsertionAdapter(this, __db);
        this.__updateAdapterOfEntityReminder = new PrayerReminderUpdateAdapter(this, __db);
        this.__preparedStmtOfDeletePrayerReminders = new PrayerReminderDeleteAllStatement(this, __db);
    }

    // Accessors used by the callables of this package.
    public static RoomDatabase getDatabase(PrayerReminderDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static EntityInsertionAdapter<EntityReminder> getInsertionAdapter(PrayerReminderDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntityReminder;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(PrayerReminderDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeletePrayerReminders;
    }

    public static EntityDeletionOrUpdateAdapter<EntityReminder> getUpdateAdapter(PrayerReminderDaoImpl daoImpl) {
        return daoImpl.__updateAdapterOfEntityReminder;
    }

    /**
     * No type converters are needed, as every column is a plain string or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        List<Class<?>> converters = Collections.emptyList();
        return converters;
    }

    /**
     * The true flag runs the upsert callable inside a transaction; the Object result is either the
     * id list or the coroutine suspension marker.
     */
    @Override
    public Object upsertPrayerReminders(List<EntityReminder> reminders, Continuation<? super List<Long>> $completion) {

        return CoroutinesRoom.execute(__db, true,
                new PrayerReminderUpsertCallable(this, reminders),
                $completion);
    }

    /**
     * The query is acquired here but not released, because the callable reuses it on every run and
     * gives it back only from its finalizer.
     */
    @Override
    public Flow getPrayerReminderFlow() {

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_reminder_config", 0);

        // The false flag means no transaction per emission; the table array is what Room's
        // invalidation tracker watches to trigger a fresh query.
        return CoroutinesRoom.createFlow(__db, false,
                new String[]{"prayer_reminder_config"},
                 new PrayerReminderListQueryCallable(this, _statement));
    }

    @Override
    public List<EntityReminder> getPrayerReminders() {

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_reminder_config", 0);

        // Room throws here when called inside a suspending transaction, since this blocking read
        // would not run on that transaction's thread.
        this.__db.assertNotSuspendingTransaction();


        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, statement, false);

        ArrayList<EntityReminder> result;
        try {
            int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
            int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
            int _cursorIndexOfAfterAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "after_adhan_mins");
            int _cursorIndexOfBeforeAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "before_adhan_mins");

            // Presized to the row count; an empty table gives an empty list, never null.
            ArrayList<EntityReminder> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Unlike the prayer type rows, no field here has a null branch, and the minute
                // offsets are read straight into primitive ints.
                String _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                String _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                int _tmpAfterAdhanMins =  _cursor.getInt(_cursorIndexOfAfterAdhanMins);
                int _tmpBeforeAdhanMins =  _cursor.getInt(_cursorIndexOfBeforeAdhanMins);
                EntityReminder reminder = new EntityReminder(_tmpNameEn, _tmpNameAr, _tmpAfterAdhanMins, _tmpBeforeAdhanMins);
                _result.add(reminder);
            }

            result = _result;
        } finally {
            _cursor.close();
            statement.release();
        }

        return result;
    }

    @Override
    public EntityReminder getReminder(String nameEn) {

        // An exact match on name_en; only the first returned row is mapped, and no match yields
        // null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_reminder_config where name_en = ?", 1);

        statement.bindString(1, nameEn);
        this.__db.assertNotSuspendingTransaction();

        EntityReminder result;
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, statement, false);

        EntityReminder item;
        try {
            int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
            int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
            int _cursorIndexOfAfterAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "after_adhan_mins");
            int _cursorIndexOfBeforeAdhanMins = CursorUtil.getColumnIndexOrThrow(_cursor, "before_adhan_mins");

            boolean found = _cursor.moveToFirst() ;
            if (found) {
                String _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                String _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                int _tmpAfterAdhanMins = _cursor.getInt(_cursorIndexOfAfterAdhanMins);
                int _tmpBeforeAdhanMins = _cursor.getInt(_cursorIndexOfBeforeAdhanMins);
                item = new EntityReminder(_tmpNameEn, _tmpNameAr, _tmpAfterAdhanMins, _tmpBeforeAdhanMins);
            } else {
                item = null;
            }

            result = item;
        } finally {
            _cursor.close();
            statement.release();
        }

        return result;
    }

    @Override
    public Flow getReminderFlow(String nameEn) {
         // The name is bound once at creation, so the Flow stays tied to that name for its whole
         // life and emits null while no row matches.
         RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_reminder_config where name_en = ?", 1);
         statement.bindString(1, nameEn);

        return CoroutinesRoom.createFlow(__db, false,
                new String[]{"prayer_reminder_config"},
                 new PrayerReminderQueryCallable(this, statement));
    }

    /**
     * Clears every reminder row in one transaction and resumes with Unit.
     */
    @Override
    public Object deletePrayerReminders(Continuation<? super Unit> $completion) {

        return CoroutinesRoom.execute(__db, true,
                new PrayerReminderDeleteAllCallable(this),
                $completion);
    }

    /**
     * Rewrites the row whose name_en equals the reminder's English name; a reminder with no such
     * row changes nothing and still completes normally.
     */
    @Override
    public Object updatePrayerReminder(EntityReminder reminder, Continuation<? super Unit> $completion) {

        return CoroutinesRoom.execute(__db, true,
                new PrayerReminderUpdateCallable(this, reminder),
                $completion);
    }
}
