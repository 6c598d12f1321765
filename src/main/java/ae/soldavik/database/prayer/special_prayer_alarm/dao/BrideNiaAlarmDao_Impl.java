/*
 * Implements BrideNiaAlarmDao on a Room database over the special_prayer_alarm table. The two
 * blocking reads map cursor rows into SpecialEntityPrayerAlarm objects here. The flow read and the
 * suspending upsert and delete pass their work to callable classes in this package, which reach
 * the private database, insertion adapter and delete statement through the static accessors. Every
 * column maps to a plain string or double, so unlike the special_prayer DAO no type converter is
 * looked up.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.prayer.entity.SpecialEntityPrayerAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrideNiaAlarmDao_Impl implements BrideNiaAlarmDao {
    private final RoomDatabase __db;

    /**
     * The insertion adapter and delete statement are built once in the constructor and shared by
     * every upsert and delete on this instance.
     */
    private final EntityInsertionAdapter<SpecialEntityPrayerAlarm> __insertionAdapterOfSpecialEntityPrayerAlarm;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBrideNiaAlarms;

    public BrideNiaAlarmDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpecialEntityPrayerAlarm = new BrideNiaAlarmInsertionAdapter(__db);
        this.__preparedStmtOfDeleteBrideNiaAlarms = new BrideNiaAlarmDeleteStatement(__db);
    }

    /**
     * These static accessors let the callables in this package reach the private fields.
     */
    public static RoomDatabase getDb(BrideNiaAlarmDao_Impl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter<SpecialEntityPrayerAlarm> getInsertionAdapter(BrideNiaAlarmDao_Impl dao) {
        return dao.__insertionAdapterOfSpecialEntityPrayerAlarm;
    }

    public static SharedSQLiteStatement getDeleteStatement(BrideNiaAlarmDao_Impl dao) {
        return dao.__preparedStmtOfDeleteBrideNiaAlarms;
    }

    /**
     * With inTransaction set to true, Room runs the callable on its transaction executor, and the
     * caller suspends until the whole list is written or rolled back.
     */
    public Object upsertBrideNiaAlarms(final List<SpecialEntityPrayerAlarm> entityPrayerAlarms, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new BrideNiaAlarmUpsertCallable(this, entityPrayerAlarms), $completion);
    }

    /**
     * Deletes every alarm for all dates. An open flow from getBrideNiaAlarmsFlow then re-emits an
     * empty list.
     */
    public Object deleteBrideNiaAlarms(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new BrideNiaAlarmDeleteCallable(this), $completion);
    }

    @Override
    public List<SpecialEntityPrayerAlarm> getBrideNiaAlarms() {
        final String _sql = "SELECT * FROM special_prayer_alarm";
        // The query is taken from Room's pool with no argument slots and is released in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if this blocking read runs inside a suspending transaction's coroutine
        // context.
        this.__db.assertNotSuspendingTransaction();
        // The false argument means the cursor is read directly rather than copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, so a table missing any of the six throws before rows are
            // read.
            final int _cursorIndexOfPrayerDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date_time");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date");
            final int _cursorIndexOfPrayerNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_en");
            final int _cursorIndexOfPrayerNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_ar");
            final int _cursorIndexOfZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_offset");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            // getCount only sizes the list. An empty table returns an empty list.
            final List<SpecialEntityPrayerAlarm> _result = new ArrayList<SpecialEntityPrayerAlarm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SpecialEntityPrayerAlarm _item;
                final String _tmpPrayerDateTime;
                // Each column is read with getString or getDouble and no null check. The insertion
                // adapter binds every column without a null branch.
                _tmpPrayerDateTime = _cursor.getString(_cursorIndexOfPrayerDateTime);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpPrayerNameEng;
                _tmpPrayerNameEng = _cursor.getString(_cursorIndexOfPrayerNameEng);
                final String _tmpPrayerNameArabic;
                _tmpPrayerNameArabic = _cursor.getString(_cursorIndexOfPrayerNameArabic);
                final double _tmpZoneOffset;
                _tmpZoneOffset = _cursor.getDouble(_cursorIndexOfZoneOffset);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                // The argument order must match the constructor, the same order as in
                // BrideNiaAlarmListCallable.
                _item = new SpecialEntityPrayerAlarm(_tmpPrayerDateTime,_tmpDate,_tmpPrayerNameEng,_tmpPrayerNameArabic,_tmpZoneOffset,_tmpCity);
                // Rows keep cursor order. No ORDER BY is given, so SQLite decides that order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if a row fails to map.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<SpecialEntityPrayerAlarm>> getBrideNiaAlarmsFlow() {
        final String _sql = "SELECT * FROM special_prayer_alarm";
        // This query is not released here. BrideNiaAlarmListCallable holds it for each re-run of
        // the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow re-runs the callable whenever Room marks special_prayer_alarm as changed, so
        // upserts and deletes through this DAO trigger a new emission. The false argument means
        // the read runs outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"special_prayer_alarm"}, new BrideNiaAlarmListCallable(this, _statement));
    }

    @Override
    public List<SpecialEntityPrayerAlarm> getBrideNiaAlarmsByDate(final String date) {
        // The filter is on prayer_date, an exact text match on the stored date, not on
        // prayer_date_time.
        final String _sql = "SELECT * FROM special_prayer_alarm WHERE prayer_date = ?";
        // The query has one argument slot for the date and is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, date);
        // Blocking like getBrideNiaAlarms, and it must not be called inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The cursor is not copied. A date with no alarms yields an empty list, not null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // These are the same six name lookups as in getBrideNiaAlarms, so a schema change must
            // update both methods and the list callable.
            final int _cursorIndexOfPrayerDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date_time");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date");
            final int _cursorIndexOfPrayerNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_en");
            final int _cursorIndexOfPrayerNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_ar");
            final int _cursorIndexOfZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_offset");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final List<SpecialEntityPrayerAlarm> _result = new ArrayList<SpecialEntityPrayerAlarm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SpecialEntityPrayerAlarm _item;
                final String _tmpPrayerDateTime;
                _tmpPrayerDateTime = _cursor.getString(_cursorIndexOfPrayerDateTime);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpPrayerNameEng;
                _tmpPrayerNameEng = _cursor.getString(_cursorIndexOfPrayerNameEng);
                final String _tmpPrayerNameArabic;
                _tmpPrayerNameArabic = _cursor.getString(_cursorIndexOfPrayerNameArabic);
                final double _tmpZoneOffset;
                _tmpZoneOffset = _cursor.getDouble(_cursorIndexOfZoneOffset);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                // The argument order matches the constructor, as in getBrideNiaAlarms.
                _item = new SpecialEntityPrayerAlarm(_tmpPrayerDateTime,_tmpDate,_tmpPrayerNameEng,_tmpPrayerNameArabic,_tmpZoneOffset,_tmpCity);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is returned to the pool after the cursor closes, including when mapping
            // throws.
            _statement.release();
        }
    }

    /**
     * No column needs a converter, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
