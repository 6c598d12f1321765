/*
 * Reads and writes rows of the prayer_by_days table, turning each row's twelve columns into a
 * PrayerByDaysEntity and back. The constructor builds two write helpers once against the given
 * database: an insert adapter using INSERT OR REPLACE, and a shared statement that deletes every
 * row. The suspend write functions run callables through CoroutinesRoom.execute. The blocking
 * reads map cursors on the calling thread, while the Flow variants pass a bound query to a
 * callable that Room reruns when the table changes. Booleans are stored as 1/0 integers, and the
 * two prayer-time lists are stored as JSON text through a lazily fetched PrayerTimeJsonMapper.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.prayer2.PrayerByDaysEntity;
import app.prayer2.PrayerTimeEntity;
import prayertime.PrayerTimeJsonMapper;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PrayerByDayDaoImpl implements PrayerByDayDao {
    /**
     * Every query, transaction and statement of this DAO runs against this database, and the type
     * converter is also looked up from it.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once per DAO, and bind fills its twelve placeholders for each entity. Because of OR
     * REPLACE, a row whose key clashes with an existing row replaces it instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfEntityPrayerByDaysModel;

    /**
     * SharedSQLiteStatement hands out one compiled statement, and callers must hand it back
     * through release after executing it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePrayerByDays;

    /**
     * This field is null until __prayerTimeConverters() first runs. Read it only through that
     * method so the lookup has happened.
     */
    private PrayerTimeJsonMapper __prayerTimeConverters;

    /**
     * Only builds the two write helpers. No SQL runs here, and the converter is not fetched until
     * a row with prayer times is bound or read.
     */
    public PrayerByDayDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPrayerByDaysModel = new EntityInsertionAdapter<PrayerByDaysEntity>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes the placeholder numbers used in bind: id is 1, city 2,
                // and so on up to sunset at 12. A column added or moved here must be bound at the
                // matching index.
                return "INSERT OR REPLACE INTO `"
                        + "prayer_by_days"
                        + "` (`id`,`city`,`country`,`date`,`disclaimer`,`hijri_date`,`imsak_flag`,`is_calculated`,`prayer_times`,`special_prayer_times`,`sunrise`,`sunset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity on a statement reused across the batch. Every placeholder is
            // bound on each call, with NULL for missing values, because SQLite keeps earlier
            // bindings until they are replaced.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final PrayerByDaysEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCity());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCountry());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(4);
                } else {
                    // The date is stored exactly as given. getPrayerDataByDate later matches it as
                    // text, so writers and readers must use the same string format.
                    statement.bindString(4, entity.getDate());
                }
                final Integer _tmp;
                if (entity.getDisclaimer() == null) {
                    _tmp = null;
                } else {
                    // true becomes 1 and false becomes 0, while a null Boolean stays NULL rather
                    // than turning into false, so the column keeps three states.
                    _tmp = entity.getDisclaimer() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                if (entity.getHijriDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getHijriDate());
                }
                final Integer _tmp_1;
                if (entity.getImsakFlag() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getImsakFlag() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.isCalculated() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.isCalculated() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                final String _tmp_3;
                if (entity.getPrayerTimes() == null) {
                    _tmp_3 = null;
                } else {
                    // The whole list becomes one JSON string in column 9. The mapper comes through
                    // the synchronized accessor rather than the field, so it is fetched before
                    // first use.
                    _tmp_3 = __prayerTimeConverters().objectToJson(entity.getPrayerTimes());
                }
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                final String _tmp_4;
                // getBrideNiaTimes feeds placeholder 10, the special_prayer_times column, using
                // the same JSON encoding as prayer_times.
                if (entity.getBrideNiaTimes() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = __prayerTimeConverters().objectToJson(entity.getBrideNiaTimes());
                }
                if (_tmp_4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_4);
                }
                // Sunrise and sunset are stored as plain text, with no parsing or format check.
                if (entity.getSunrise() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSunrise());
                }
                if (entity.getSunset() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSunset());
                }
            }
        };
        // The statement has no placeholders, so users acquire, execute and release it without
        // binding anything, and it removes every row of prayer_by_days.
        this.__preparedStmtOfDeletePrayerByDays = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM prayer_by_days";
                return _query;
            }
        };
    }

    @Override
    public Object upsertPrayerByDays(final List<PrayerByDaysEntity> prayerByDaysEntity,
                                     final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        // The true flag makes Room run the callable on its transaction executor. The coroutine
        // suspends until the list of row ids from the upsert is ready.
        return androidx.room.CoroutinesRoom.execute(__db, true, new PrayerByDayUpsertCallable(this,prayerByDaysEntity), $completion);
    }

    @Override
    public Object deletePrayerByDays(final kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Follows the same path as the upsert: the delete callable runs on Room's transaction
        // executor, and the function completes with Unit.
        return androidx.room.CoroutinesRoom.execute(__db, true, new PrayerByDayDeleteCallable(this), $completion);
    }

    @Override
    public List<PrayerByDaysEntity> getPrayerByDays() {
        final String _sql = "SELECT * FROM prayer_by_days";
        // No arguments are bound. The query object comes from Room's shared pool, which is why the
        // finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if the caller is inside a suspending Room transaction, where this blocking read
        // would not use that transaction's connection.
        __db.assertNotSuspendingTransaction();
        // false means no cancellation signal is passed. The cursor is read to the end and then
        // closed below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name once, before the loop, so SELECT * does not depend on
            // column positions. A missing column throws here instead of filling the wrong fields.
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
            // Presized to the row count, so the list does not grow while it is being filled.
            final List<PrayerByDaysEntity> _result = new ArrayList<PrayerByDaysEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PrayerByDaysEntity _item;
                final Integer _tmpId;
                // Each column is checked with isNull first because getInt on a NULL value yields
                // 0. Without the check, a missing id would become a real-looking 0.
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
                if (_tmp == null) {
                    _tmpDisclaimer = null;
                } else {
                    // Any non-zero value reads as true: 1 gives true, 0 gives false, and a stored
                    // 2 would also give true. Values written by bind round-trip exactly.
                    _tmpDisclaimer = _tmp != 0;
                }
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
                if (_tmp_1 == null) {
                    _tmpImsakFlag = null;
                } else {
                    _tmpImsakFlag = _tmp_1 != 0;
                }
                final Boolean _tmpIsCalculated;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsCalculated)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsCalculated);
                }
                if (_tmp_2 == null) {
                    _tmpIsCalculated = null;
                } else {
                    _tmpIsCalculated = _tmp_2 != 0;
                }
                final List<PrayerTimeEntity> _tmpPrayerTimes;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPrayerTimes)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPrayerTimes);
                }
                if (_tmp_3 == null) {
                    _tmpPrayerTimes = null;
                } else {
                    // The same mapper that wrote the JSON turns it back into a list. A NULL column
                    // yields a null list, not an empty one.
                    _tmpPrayerTimes = __prayerTimeConverters().jsonToObject(_tmp_3);
                }
                final List<PrayerTimeEntity> _tmpBrideNiaTimes;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfBrideNiaTimes)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBrideNiaTimes);
                }
                if (_tmp_4 == null) {
                    _tmpBrideNiaTimes = null;
                } else {
                    // special_prayer_times is decoded into the BrideNiaTimes value, mirroring
                    // placeholder 10 in bind.
                    _tmpBrideNiaTimes = __prayerTimeConverters().jsonToObject(_tmp_4);
                }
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
                // Arguments follow the table's column order from id to sunset. Several neighbours
                // are Strings, so a swap would still compile.
                _item = new PrayerByDaysEntity(_tmpId,_tmpCity,_tmpCountry,_tmpDate,_tmpDisclaimer,_tmpHijriDate,_tmpImsakFlag,_tmpIsCalculated,_tmpPrayerTimes,_tmpBrideNiaTimes,_tmpSunrise,_tmpSunset);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when a column lookup or a JSON decode throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow getPrayerByDaysFlow() {
        final String _sql = "SELECT * FROM prayer_by_days";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells Room's invalidation tracker which writes trigger a rerun. The
        // false flag keeps the reads off the transaction executor, and the query is not released
        // in this method.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"prayer_by_days"}, new PrayerByDayListQuery(this, _statement));
    }

    @Override
    public PrayerByDaysEntity getPrayerDataByDate(final String date) {
        final String _sql = "SELECT * FROM prayer_by_days where date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        // The date is bound as text to the single placeholder, so no date parsing happens. A
        // differently formatted but equal date does not match.
        _statement.bindString(1, date);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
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
            final PrayerByDaysEntity _result;
            // moveToFirst is false on an empty result, which leads to the null branch; any further
            // rows are ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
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
                if (_tmp == null) {
                    _tmpDisclaimer = null;
                } else {
                    _tmpDisclaimer = _tmp != 0;
                }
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
                if (_tmp_1 == null) {
                    _tmpImsakFlag = null;
                } else {
                    _tmpImsakFlag = _tmp_1 != 0;
                }
                final Boolean _tmpIsCalculated;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsCalculated)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsCalculated);
                }
                if (_tmp_2 == null) {
                    _tmpIsCalculated = null;
                } else {
                    _tmpIsCalculated = _tmp_2 != 0;
                }
                final List<PrayerTimeEntity> _tmpPrayerTimes;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPrayerTimes)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPrayerTimes);
                }
                if (_tmp_3 == null) {
                    _tmpPrayerTimes = null;
                } else {
                    _tmpPrayerTimes = __prayerTimeConverters().jsonToObject(_tmp_3);
                }
                final List<PrayerTimeEntity> _tmpBrideNiaTimes;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfBrideNiaTimes)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBrideNiaTimes);
                }
                if (_tmp_4 == null) {
                    _tmpBrideNiaTimes = null;
                } else {
                    _tmpBrideNiaTimes = __prayerTimeConverters().jsonToObject(_tmp_4);
                }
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
                _result = new PrayerByDaysEntity(_tmpId,_tmpCity,_tmpCountry,_tmpDate,_tmpDisclaimer,_tmpHijriDate,_tmpImsakFlag,_tmpIsCalculated,_tmpPrayerTimes,_tmpBrideNiaTimes,_tmpSunrise,_tmpSunset);
            } else {
                // Callers must handle null, which means no row holds this exact date string.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow getPrayerDataByDateFlow(final String date) {
        final String _sql = "SELECT * FROM prayer_by_days where date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        _statement.bindString(1, date);

        // The bound query is handed to the single-row callable and is not released in this method.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"prayer_by_days"}, new PrayerByDaySingleQuery(this, _statement));

    }

    // The converter instance is provided by the database and fetched on first use.
    private synchronized PrayerTimeJsonMapper __prayerTimeConverters() {
        // synchronized on the DAO, so two threads reaching this at the same time fetch the
        // converter once and then share one instance.
        if (__prayerTimeConverters == null) {
            __prayerTimeConverters = __db.getTypeConverter(PrayerTimeJsonMapper.class);
        }
        return __prayerTimeConverters;
    }

    /**
     * The static accessors let other classes in this package reach private fields. Each one
     * returns the same object the DAO uses.
     */
    public static RoomDatabase get__db(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static EntityInsertionAdapter get__insertionAdapterOfEntityPrayerByDaysModel(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntityPrayerByDaysModel;
    }

    public static SharedSQLiteStatement get__preparedStmtOfDeletePrayerByDays(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeletePrayerByDays;
    }

    public static PrayerTimeJsonMapper get__prayerTimeConverters(PrayerByDayDaoImpl daoImpl) {
        // Goes through the lazy method, not the field, so callers outside the class never see the
        // null it holds before the first lookup.
        return daoImpl.__prayerTimeConverters();
    }

    public static List<Class<?>> getRequiredConverters() {
        // Names the one converter class this DAO needs the database to supply, which is the class
        // the lazy accessor asks for.
        return Arrays.asList(PrayerTimeJsonMapper.class);
    }

}
