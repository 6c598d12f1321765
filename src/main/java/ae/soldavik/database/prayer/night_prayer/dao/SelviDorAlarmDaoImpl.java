/*
 * Implements the alarm DAO over a RoomDatabase. Writes are wrapped in callables that
 * CoroutinesRoom.execute runs in a transaction. Reads borrow a pooled RoomSQLiteQuery, walk a
 * cursor over night_prayer_alarm and map each row into an EntitySelviDorAlarm. Each instance
 * builds one insertion adapter and one shared delete statement, and the static access methods
 * expose these and the database to the same-package helpers. The flow read passes its query to
 * SelviDorAlarmsFlowQuery, which Room runs again whenever the table is written.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import app.selvidor.EntitySelviDorAlarm;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelviDorAlarmDaoImpl implements SelviDorAlarmDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EntitySelviDorAlarm> __insertionAdapterOfEntitySelviDorAlarm;
    /**
     * A single compiled DELETE that is reused across calls through acquire and release;
     * DeleteSelviDorAlarmsCallable borrows it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSelviDorAlarms;

    public SelviDorAlarmDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Each helper keeps a reference back to this DAO and compiles its SQL against the database
        // given here.
        this.__insertionAdapterOfEntitySelviDorAlarm = new SelviDorAlarmInsertionAdapter(this, __db);
        this.__preparedStmtOfDeleteSelviDorAlarms = new SelviDorAlarmDeleteStatement(this, __db);
    }

    // Accessors used by the adapters and callables of this DAO.
    public static RoomDatabase accessDb(SelviDorAlarmDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static EntityInsertionAdapter<EntitySelviDorAlarm> accessInsertionAdapter(SelviDorAlarmDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntitySelviDorAlarm;
    }

    public static SharedSQLiteStatement accessDeleteStatement(SelviDorAlarmDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeleteSelviDorAlarms;
    }

    /**
     * Empty because every column maps directly to a String or a double, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteSelviDorAlarms(Continuation<? super Unit> $completion) {
        // The true flag makes CoroutinesRoom run the callable as a transaction; the suspending
        // call resumes with Unit once the table is empty.
        return CoroutinesRoom.execute(__db, true, new DeleteSelviDorAlarmsCallable(this), $completion);
    }

    @Override
    public List<EntitySelviDorAlarm> getSelviDorAlarms() {
        // Taken from RoomSQLiteQuery's pool with zero bind arguments; it must go back to the pool,
        // which the finally below does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM night_prayer_alarm", 0);
        // Fails fast when a suspending Room transaction is in progress that this thread is not
        // part of, because this blocking read would otherwise run outside it.
        __db.assertNotSuspendingTransaction();
        // The false flag means the cursor is read in place rather than copied first.
        Cursor cursor = DBUtil.query(__db, statement, false);
        ArrayList<EntitySelviDorAlarm> list;
        try {
            // Indexes are resolved by name once, before the loop; a missing column throws
            // IllegalArgumentException rather than letting the code read the wrong column.
            int prayerDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_date_time");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "night_prayer_date");
            int prayerNameEngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_name_en");
            int prayerNameArabicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_name_ar");
            int zoneOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zone_offset");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            // Presized to the row count; an empty table gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String prayerDateTime = cursor.getString(prayerDateTimeIndex);
                String date = cursor.getString(dateIndex);
                String prayerNameEng = cursor.getString(prayerNameEngIndex);
                String prayerNameArabic = cursor.getString(prayerNameArabicIndex);
                double zoneOffset = cursor.getDouble(zoneOffsetIndex);
                String city = cursor.getString(cityIndex);
                list.add(new EntitySelviDorAlarm(prayerDateTime, date, prayerNameEng, prayerNameArabic, zoneOffset, city));
            }
        } finally {
            // Runs even if mapping a row throws, so the cursor is closed and the pooled query goes
            // back to the pool in every case.
            cursor.close();
            statement.release();
        }
        return list;
    }

    @Override
    public List<EntitySelviDorAlarm> getSelviDorAlarmsByDate(String date) {
        // There is one placeholder, so the pooled query is acquired with an argument count of 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM night_prayer_alarm WHERE night_prayer_date = ?", 1);
        // Binds the caller's string to placeholder 1; only rows whose night_prayer_date compares
        // equal to it with = are returned.
        statement.bindString(1, date);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false);
        ArrayList<EntitySelviDorAlarm> list;
        try {
            int prayerDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_date_time");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "night_prayer_date");
            int prayerNameEngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_name_en");
            int prayerNameArabicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_name_ar");
            int zoneOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zone_offset");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            // An empty list, not null, when no alarm has that date.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String prayerDateTime = cursor.getString(prayerDateTimeIndex);
                // Named alarmDate because Java does not allow a local variable to reuse the
                // parameter name date.
                String alarmDate = cursor.getString(dateIndex);
                String prayerNameEng = cursor.getString(prayerNameEngIndex);
                String prayerNameArabic = cursor.getString(prayerNameArabicIndex);
                double zoneOffset = cursor.getDouble(zoneOffsetIndex);
                String city = cursor.getString(cityIndex);
                list.add(new EntitySelviDorAlarm(prayerDateTime, alarmDate, prayerNameEng, prayerNameArabic, zoneOffset, city));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    @Override
    public Flow getSelviDorAlarmsFlow() {
        // Acquired once and owned by SelviDorAlarmsFlowQuery from here on, so no release follows
        // in this method.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM night_prayer_alarm", 0);
        // The false flag keeps each re-query outside a transaction. night_prayer_alarm is the
        // table Room watches, so a write to it through this database, such as the upsert or delete
        // here, causes the callable to run again.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"night_prayer_alarm"}, new SelviDorAlarmsFlowQuery(this, statement));
    }

    @Override
    public Object upsertSelviDorAlarms(List<EntitySelviDorAlarm> alarms, Continuation<? super List<Long>> $completion) {
        // Resumes with the row ids from the insertion adapter, one per alarm in list order.
        return CoroutinesRoom.execute(__db, true, new UpsertSelviDorAlarmsCallable(this, alarms), $completion);
    }
}
