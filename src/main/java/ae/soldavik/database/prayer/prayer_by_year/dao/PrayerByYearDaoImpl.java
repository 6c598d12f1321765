/*
 * Room data access for the prayer_by_year table. The upsert and delete methods hand their work to
 * callables that CoroutinesRoom.execute runs with the transaction flag set. getPrayerByYear
 * returns a Flow that re-runs its query when the table changes, and getPrayerDataByDate reads one
 * row synchronously on the calling thread. The insertion adapter and the two shared delete
 * statements are built once in the constructor. The package's callables reach them through the
 * static accessors, along with the database and the lazily fetched PrayerTimeJsonMapper, which
 * decodes the prayer_times and special_prayer_times text columns into lists. Only
 * getPrayersFor14Days checks for an open transaction, and in that case it runs its query inline
 * instead of dispatching it.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;



import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import app.prayer3.EntityPrayerByYearModel;

import prayertime.PrayerTimeJsonMapper;

import java.util.Arrays;
import java.util.List;

public final class PrayerByYearDaoImpl implements PrayerByYearDao {
    /**
     * Database that every query, callable and statement of this DAO runs against.
     */
    final RoomDatabase __db;

    /**
     * Built once per DAO and handed out through get__insertionAdapterOfPrayerByYearEntity instead
     * of being created per call.
     */
    final EntityInsertionAdapter<EntityPrayerByYearModel> __insertionAdapterOfEntityPrayerByYearModel;

    /**
     * Shared statements are created once so that each execution reuses one compiled statement
     * instead of preparing the SQL again.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteOldRecords;

    final SharedSQLiteStatement __preparedStmtOfDeletePrayerByYear;

    /**
     * Each helper receives this DAO and the database; all final fields are set here, so the
     * accessors never return null for them.
     */
    public PrayerByYearDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPrayerByYearModel = new PrayerByYearInsertionAdapter(this, __db);
        this.__preparedStmtOfDeleteOldRecords = new DeleteOldRecordsStatement(this, __db);
        this.__preparedStmtOfDeletePrayerByYear = new DeleteAllPrayerByYearStatement(this, __db);
    }

    /**
     * Null until the first decode needs it; then filled from the converters registered on the
     * database.
     */
    private PrayerTimeJsonMapper __prayerTimeConverters;

    /**
     * Synchronized so that threads racing on the first call share one check-and-assign; later
     * calls return the cached instance.
     */
    synchronized PrayerTimeJsonMapper __prayerTimeConverters() {
        if (__prayerTimeConverters == null) {
            __prayerTimeConverters = __db.getTypeConverter(PrayerTimeJsonMapper.class);
        }
        return __prayerTimeConverters;
    }

    /**
     * Static accessors through which the callables, adapters and statements of this package reach
     * the DAO's state.
     */
    static RoomDatabase get__db(PrayerByYearDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    /**
     * Goes through the lazy getter, so callers never see the field before it is filled.
     */
    static PrayerTimeJsonMapper get__prayerTimeJsonMapper(PrayerByYearDaoImpl daoImpl) {
        return daoImpl.__prayerTimeConverters();
    }

    static EntityInsertionAdapter<EntityPrayerByYearModel> get__insertionAdapterOfPrayerByYearEntity(PrayerByYearDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntityPrayerByYearModel;
    }

    static SharedSQLiteStatement get__preparedStmtOfDeleteOldRecords(PrayerByYearDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeleteOldRecords;
    }

    static SharedSQLiteStatement get__preparedStmtOfDeletePrayerByYear(PrayerByYearDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeletePrayerByYear;
    }

    /**
     * Names the converter class that this DAO fetches with getTypeConverter, so the database can
     * supply an instance of it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.<Class<?>>asList(PrayerTimeJsonMapper.class);
    }

    @Override
    public Object upsertPrayerByYear(final List<EntityPrayerByYearModel> prayerByYear,
            final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        // Passes true as Room's inTransaction flag, so the callable runs inside a transaction and
        // the caller resumes with the List<Long> it produces.
        return androidx.room.CoroutinesRoom.execute(__db, true, new UpsertPrayerByYearCallable(this, prayerByYear), $completion);
    }

    @Override
    public Object deleteOldRecords(final String currentDate,
            final kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Same dispatch as the upsert; the caller resumes with Unit once the callable has run.
        return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteOldRecordsCallable(this, currentDate), $completion);
    }

    @Override
    public Object deletePrayerByYear(final kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new DeletePrayerByYearCallable(this), $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getPrayerByYear() {
        // The query has no placeholders and is acquired once; it stays in use for as long as the
        // Flow is collected.
        final String _sql = "SELECT * FROM prayer_by_year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listing prayer_by_year makes createFlow re-run the callable after each change Room
        // reports for that table; false keeps the read outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"prayer_by_year"}, new PrayerByYearListCallable(this, _statement));
    }

    @Override
    public EntityPrayerByYearModel getPrayerDataByDate(final String date, final String city) {
        // Blocking lookup on both keys; if several rows match, only the first one the cursor
        // yields is returned.
        final String _sql = "SELECT * FROM prayer_by_year where date = ? AND city = ?";
        // There are two placeholders, bound by 1-based index: date first, then city, in the order
        // they appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, date);
        _argIndex = 2;
        _statement.bindString(_argIndex, city);
        // Room's guard against running this blocking read from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Indices are looked up by column name, so the SELECT * column order does not matter;
            // a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
            final int _cursorIndexOfHijriDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_date");
            final int _cursorIndexOfImsakFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "imsak_flag");
            final int _cursorIndexOfIsCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_calculated");
            final int _cursorIndexOfPrayerTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_times");
            final int _cursorIndexOfBrideNiaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_prayer_times");
            final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
            final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
            final EntityPrayerByYearModel _result;
            // Only the first row is read; an empty result yields null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Each column is checked with isNull first, so SQL NULL becomes a Java null rather
                // than a default value.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpCity;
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
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final Boolean _tmpDisclaimer;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDisclaimer);
                }
                // NULL stays null, 0 becomes false, and any other stored value, for example 1 or
                // 2, becomes true.
                _tmpDisclaimer = _tmp == null ? null : _tmp != 0;
                final String _tmpHijriDate;
                if (_cursor.isNull(_cursorIndexOfHijriDate)) {
                    _tmpHijriDate = null;
                } else {
                    _tmpHijriDate = _cursor.getString(_cursorIndexOfHijriDate);
                }
                final Boolean _tmpImsakFlag;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImsakFlag)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfImsakFlag);
                }
                _tmpImsakFlag = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmp_is_calculated;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsCalculated)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsCalculated);
                }
                _tmp_is_calculated = _tmp_2 == null ? null : _tmp_2 != 0;
                final List _tmpPrayerTimes;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPrayerTimes)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPrayerTimes);
                }
                // The JSON text is decoded only when present; a NULL column gives a null list
                // without calling the mapper.
                _tmpPrayerTimes = _tmp_3 == null ? null : __prayerTimeConverters().jsonToObject(_tmp_3);
                final List _tmpBrideNiaTimes;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfBrideNiaTimes)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBrideNiaTimes);
                }
                _tmpBrideNiaTimes = _tmp_4 == null ? null : __prayerTimeConverters().jsonToObject(_tmp_4);
                final String _tmpSunrise;
                if (_cursor.isNull(_cursorIndexOfSunrise)) {
                    _tmpSunrise = null;
                } else {
                    _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
                }
                final String _tmpSunset;
                if (_cursor.isNull(_cursorIndexOfSunset)) {
                    _tmpSunset = null;
                } else {
                    _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
                }
                // Arguments follow the model constructor's positional order; any change to that
                // order must be mirrored here.
                _result = new EntityPrayerByYearModel(_tmpId,_tmpCity,_tmpCountry,_tmpDate,_tmpDisclaimer,_tmpHijriDate,_tmpImsakFlag,_tmp_is_calculated,_tmpPrayerTimes,_tmpBrideNiaTimes,_tmpSunrise,_tmpSunset);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including a throw from the mapper, so the cursor is closed and
            // the query is returned to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object getPrayersFor14Days(final String startDate, final String endDate,
                                      final String city,
                                      final kotlin.coroutines.Continuation<? super List<EntityPrayerByYearModel>> $completion) {
        try {
            // BETWEEN includes both endpoints. The date is compared as text, so the range follows
            // calendar order only when dates are stored in a fixed-width form with the most
            // significant field first.
            final String _sql = "SELECT * FROM prayer_by_year WHERE city = ? AND date BETWEEN ? AND ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
            int _argIndex = 1;
            // city is bound first because it is the first placeholder in the SQL, ahead of the two
            // dates.
            _statement.bindString(_argIndex, city);
            _argIndex = 2;
            _statement.bindString(_argIndex, startDate);
            _argIndex = 3;
            _statement.bindString(_argIndex, endDate);
            final CancellationSignal _cancellationSignal = new CancellationSignal();
            final PrayerByYearStatementListCallable _callable = new PrayerByYearStatementListCallable(this, _statement);
            final Object _result;
            // Inside an open transaction the query runs directly; otherwise it is launched
            // on the database dispatcher and cancelling the caller cancels the query.
            if (__db.isOpenInternal() && __db.inTransaction()) {
                // call() runs synchronously on the current thread, inside the caller's open
                // transaction.
                _result = _callable.call();
            } else {
                // false means no new transaction wraps the read; the Object returned follows the
                // suspend convention and may be the suspension marker.
                _result = androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
            }
            return _result;
        } catch (Throwable thrown) {
            // Any throwable from binding, call() or execute passes to the caller unchanged instead
            // of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
