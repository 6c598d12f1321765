/*
 * Implements PrayerAlarmDao over a RoomDatabase for the prayer_alarm table. The two blocking reads
 * each build and run their own query on the caller's thread and map every row into
 * EntityPrayerAlarm. The Flow read hands its query to PrayerAlarmListQuery, which Room runs again
 * after prayer_alarm changes. Writes go through PrayerAlarmUpsertCallable and
 * PrayerAlarmDeleteCallable, run as suspending calls by CoroutinesRoom. Those helpers reach this
 * instance's database, insertion adapter and delete statement through the static getters, so all
 * operations of one instance work on the same database.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import app.prayer.EntityPrayerAlarm;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO: CRUD operations for alarms
 */
public final class PrayerAlarmDaoImpl implements PrayerAlarmDao {
    /**
     * Every query and transaction of this DAO runs against this database; the helper classes reach
     * it through getDb.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every upsert; it supplies the INSERT OR REPLACE
     * SQL and binds each entity.
     */
    private final EntityInsertionAdapter<EntityPrayerAlarm> __insertionAdapterOfEntityPrayerAlarm;
    /**
     * Holds the compiled DELETE FROM prayer_alarm; PrayerAlarmDeleteCallable acquires it and
     * releases it on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePrayerAlarms;

    public PrayerAlarmDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter and the delete statement are created once per DAO and shared by all later
        // calls.
        this.__insertionAdapterOfEntityPrayerAlarm = new PrayerAlarmInsertionAdapter(this, __db);
        this.__preparedStmtOfDeletePrayerAlarms = new PrayerAlarmDeleteStatement(this, __db);
    }

    /**
     * These static getters let the package's callable and query classes read the private fields,
     * with the DAO passed in explicitly.
     */
    public static RoomDatabase getDb(PrayerAlarmDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter<EntityPrayerAlarm> getInsertionAdapter(PrayerAlarmDaoImpl dao) {
        return dao.__insertionAdapterOfEntityPrayerAlarm;
    }

    public static SharedSQLiteStatement getDeleteStatement(PrayerAlarmDaoImpl dao) {
        return dao.__preparedStmtOfDeletePrayerAlarms;
    }

    @Override
    public Object upsertPrayerAlarms(List<EntityPrayerAlarm> list, Continuation<? super List<Long>> $completion) {
        // The true flag runs the callable on Room's transaction executor, and the callable opens
        // its own transaction, so the whole list is written as one unit; the result holds one row
        // id per entity, in list order.
        return CoroutinesRoom.execute(this.__db, true, new PrayerAlarmUpsertCallable(this, list), $completion);
    }

    @Override
    public List<EntityPrayerAlarm> getPrayerAlarms() {
        String _sql = "SELECT * FROM prayer_alarm";
        // Zero bind arguments because the SQL has no placeholders; the pooled query object is
        // returned through release() in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast when called from inside a suspending Room transaction, because this read
        // blocks the calling thread.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Column indexes are looked up once, before the loop; a missing column throws instead
            // of reading the wrong field.
            int _cursorIndexOfPrayerDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date_time");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date");
            int _cursorIndexOfPrayerNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_en");
            int _cursorIndexOfPrayerNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_ar");
            int _cursorIndexOfZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_offset");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            // Sized from the row count; with no rows the method returns an empty list, never null.
            List<EntityPrayerAlarm> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPrayerDateTime = _cursor.getString(_cursorIndexOfPrayerDateTime);
                String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                String _tmpPrayerNameEng = _cursor.getString(_cursorIndexOfPrayerNameEng);
                String _tmpPrayerNameArabic = _cursor.getString(_cursorIndexOfPrayerNameArabic);
                // zone_offset is the only non-string column and is read as a double.
                double _tmpZoneOffset = _cursor.getDouble(_cursorIndexOfZoneOffset);
                String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                // Constructor arguments follow the column order that PrayerAlarmInsertionAdapter
                // binds: date-time, date, English name, Arabic name, offset, city.
                _result.add(new EntityPrayerAlarm(_tmpPrayerDateTime, _tmpDate, _tmpPrayerNameEng, _tmpPrayerNameArabic, _tmpZoneOffset, _tmpCity));
            }
            return _result;
        } finally {
            // The cursor closes first, then release() runs on the statement, both in finally so they
            // also run when row mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EntityPrayerAlarm> getPrayerAlarmsByDate(String date) {
        String _sql = "SELECT * FROM prayer_alarm WHERE prayer_date = ?";
        // One placeholder, so the query is acquired with room for one argument and date is bound
        // at index 1; a row matches only when prayer_date equals that string exactly.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, date);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Row mapping repeats getPrayerAlarms column for column; a change to one must be
            // mirrored here and in PrayerAlarmListQuery.
            int _cursorIndexOfPrayerDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date_time");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date");
            int _cursorIndexOfPrayerNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_en");
            int _cursorIndexOfPrayerNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_ar");
            int _cursorIndexOfZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_offset");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            List<EntityPrayerAlarm> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPrayerDateTime = _cursor.getString(_cursorIndexOfPrayerDateTime);
                String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                String _tmpPrayerNameEng = _cursor.getString(_cursorIndexOfPrayerNameEng);
                String _tmpPrayerNameArabic = _cursor.getString(_cursorIndexOfPrayerNameArabic);
                double _tmpZoneOffset = _cursor.getDouble(_cursorIndexOfZoneOffset);
                String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.add(new EntityPrayerAlarm(_tmpPrayerDateTime, _tmpDate, _tmpPrayerNameEng, _tmpPrayerNameArabic, _tmpZoneOffset, _tmpCity));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<EntityPrayerAlarm>> getPrayerAlarmsFlow() {
        String _sql = "SELECT * FROM prayer_alarm";
        // The false flag runs each re-query outside a transaction; the Flow emits a fresh list for
        // the current rows and again after every change to prayer_alarm.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query reads only prayer_alarm, the one table named in the array passed with it; release()
        // on this statement is left to PrayerAlarmListQuery.finalize.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"prayer_alarm"}, new PrayerAlarmListQuery(this, _statement));
    }

    @Override
    public Object deletePrayerAlarms(Continuation<? super Unit> $completion) {
        // Same pattern as the upsert: a suspending call whose callable clears the table inside its
        // own transaction.
        return CoroutinesRoom.execute(this.__db, true, new PrayerAlarmDeleteCallable(this), $completion);
    }

    /**
     * Empty because every column maps to a String or a double, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
