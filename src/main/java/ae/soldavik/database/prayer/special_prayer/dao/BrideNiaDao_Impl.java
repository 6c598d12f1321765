/*
 * Implements BrideNiaDao on a Room database over the special_prayer table. The blocking read maps
 * cursor rows here directly. Flow reads and the suspending writes hand their work to callable
 * classes in this package, and those classes reach this object's private database, adapter, delete
 * statement and converter through the static accessors. The adapter and delete statement are built
 * once per instance and shared by every call. The JSON converter for the times column is fetched
 * from the database on first use and cached.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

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

import prayertime.PrayerTimeJsonMapper;

import app.prayer2.PrayerTimeEntity;

import bridenia.EntityBrideNia;

import java.util.Arrays;
import java.util.List;

public final class BrideNiaDao_Impl implements BrideNiaDao {
    /**
     * Null until the first call to the synchronized accessor below, so other code should read it
     * only through that accessor.
     */
    private PrayerTimeJsonMapper __prayerTimeConverters;

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityBrideNia> __insertionAdapterOfEntityBrideNia;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSpecialPrayers;

    /**
     * Both helpers are created once here and reused by every upsert and delete on this instance,
     * so their compiled SQL is shared across calls.
     */
    public BrideNiaDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityBrideNia = new BrideNiaInsertionAdapter(this, __db);
        this.__preparedStmtOfDeleteSpecialPrayers = new BrideNiaDeleteStatement(__db);
    }

    // The converter instance is looked up lazily from the database.
    private synchronized PrayerTimeJsonMapper __prayerTimeConverters() {
        // The method is synchronized on the DAO, so two threads, such as a flow query and an
        // insert, cannot both run the first lookup at the same time.
        if (__prayerTimeConverters == null) {
            __prayerTimeConverters = __db.getTypeConverter(PrayerTimeJsonMapper.class);
        }
        return __prayerTimeConverters;
    }

    /**
     * These static accessors let the callables and the insertion adapter in this package reach
     * private state. getPrayerTimeConverters goes through the lazy lookup rather than the raw
     * field.
     */
    public static RoomDatabase getDb(BrideNiaDao_Impl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter<EntityBrideNia> getInsertionAdapter(BrideNiaDao_Impl dao) {
        return dao.__insertionAdapterOfEntityBrideNia;
    }

    public static SharedSQLiteStatement getDeleteStatement(BrideNiaDao_Impl dao) {
        return dao.__preparedStmtOfDeleteSpecialPrayers;
    }

    public static PrayerTimeJsonMapper getPrayerTimeConverters(BrideNiaDao_Impl dao) {
        return dao.__prayerTimeConverters();
    }

    /**
     * PrayerTimeJsonMapper is the only converter this DAO looks up, for the brideNiaTimes
     * column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(PrayerTimeJsonMapper.class);
    }

    /**
     * Removes every row of special_prayer, not only one date. Open flows from this DAO then
     * re-run, so the list flow emits an empty list and the by-date flow emits null.
     */
    @Override
    public Object deleteSpecialPrayers(final Continuation<? super Unit> $completion) {
        // The delete runs in its own transaction; see BrideNiaDeleteCallable.
        return CoroutinesRoom.execute(this.__db, true, new BrideNiaDeleteCallable(this), $completion);
    }

    @Override
    public EntityBrideNia getBrideNiaByDate(final String date) {
        // The date is bound as a parameter, not spliced into the SQL, and must match the stored
        // text exactly.
        final String _sql = "SELECT * FROM special_prayer where date = ?";
        // The query is taken from Room's shared pool with one argument slot, and the finally block
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, date);
        // Room throws here if this blocking query is called from inside a suspending transaction's
        // coroutine context, so call it outside such a block.
        this.__db.assertNotSuspendingTransaction();
        // The false argument means the cursor is read directly rather than copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, so a table missing any of these four makes this throw
            // before any row is read.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfEntityBrideNiaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "brideNiaTimes");
            final EntityBrideNia _result;
            // Only the first matching row is mapped, and any further rows for the same date are
            // ignored. If nothing matches, the method returns null rather than throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpDate;
                // The date is read with no null check. The insertion adapter always binds it with
                // bindString.
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpCity;
                // The city and country columns may hold NULL and come back as null fields.
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEntityBrideNiaTimes)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEntityBrideNiaTimes);
                }
                final List<PrayerTimeEntity> _tmpPrayerTimes;
                // A NULL column skips the converter. A NULL column or a null result from
                // jsonToObject both reach the exception below, because the entity needs a non-null
                // list.
                if (_tmp != null) {
                    _tmpPrayerTimes = __prayerTimeConverters().jsonToObject(_tmp);
                } else {
                    _tmpPrayerTimes = null;
                }
                if (_tmpPrayerTimes == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<ae.soldavik.database.prayer.prayer_by_day.entity.EntityPrayerTime>', but it was NULL.");
                }
                _result = new EntityBrideNia(_tmpDate, _tmpCity, _tmpCountry, _tmpPrayerTimes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when the mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<EntityBrideNia> getBrideNiaByDateFlow(final String date) {
        final String _sql = "SELECT * FROM special_prayer where date = ?";
        // Unlike the blocking read, this query is not released here. BrideNiaSingleCallable keeps
        // it for every re-run of the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, date);
        // The flow re-runs the callable each time Room marks special_prayer as changed, including
        // after upserts and deletes through this DAO. A date with no row emits null. The false
        // argument means the read does not run in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"special_prayer"}, new BrideNiaSingleCallable(this, _statement));
    }

    @Override
    public Flow<List<EntityBrideNia>> getSpecialPrayers() {
        final String _sql = "SELECT * FROM special_prayer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow emits the whole table as a list, possibly empty, again after each change. No
        // ORDER BY is given, so row order is whatever SQLite returns.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"special_prayer"}, new BrideNiaListCallable(this, _statement));
    }

    /**
     * With inTransaction set to true, Room runs the callable on its transaction executor and the
     * caller suspends until every entity is written or the whole batch is rolled back.
     */
    @Override
    public Object upsertSpecialPrayers(final List<EntityBrideNia> entityPrayerByDaysModel, final Continuation<? super List<Long>> $completion) {
        // Upserts the whole list in one transaction; see BrideNiaUpsertCallable for rollback
        // and returned ids.
        return CoroutinesRoom.execute(this.__db, true, new BrideNiaUpsertCallable(this, entityPrayerByDaysModel), $completion);
    }
}
