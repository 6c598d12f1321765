package ae.soldavik.database.prayer.prayer_by_day.dao;

import F9.i_2;

import android.database.Cursor;

import androidx.room.B_2;
import androidx.room.D_2;
import androidx.room.l_2;
import androidx.room.x_2;

import app.prayer2.PrayerByDaysEntity;
import app.prayer2.PrayerTimeEntity;
import prayertime.PrayerTimeJsonMapper;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import util.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room DAO for the prayer_by_days table. Every read maps the same twelve columns into
 * PrayerByDaysEntity. A nullable Boolean or list field keeps null as SQL NULL rather than becoming
 * a default.
 */
public final class PrayerByDayDaoImpl implements PrayerByDayDao {
    private final x_2 __db;

    private final l_2 __insertionAdapterOfEntityPrayerByDaysModel;

    private final D_2 __preparedStmtOfDeletePrayerByDays;

    /**
     * Stays null until __prayerTimeConverters() first runs. Read it only through that method, or
     * the mapper may be null.
     */
    private PrayerTimeJsonMapper __prayerTimeConverters;

    public PrayerByDayDaoImpl(final x_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPrayerByDaysModel = new l_2<PrayerByDaysEntity>(__db) {
            @Override
            public String createQuery() {
                // SQLite's INSERT OR REPLACE deletes any existing row that breaks a unique
                // constraint and then inserts the new one. The column list order here fixes the
                // placeholder numbers used in bind, so a column added or moved here must be
                // matched there.
                return "INSERT OR REPLACE INTO `"
                        + "prayer_by_days"
                        + "` (`id`,`city`,`country`,`date`,`disclaimer`,`hijri_date`,`imsak_flag`,`is_calculated`,`prayer_times`,`special_prayer_times`,`sunrise`,`sunset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final R4.g_2 statement,
                             final PrayerByDaysEntity entity) {
                // Placeholder n takes the nth column above, from id at 1 to sunset at 12. Each
                // nullable field takes the first branch when null, so no unboxing happens on a
                // missing value.
                if (entity.getId() == null) {
                    statement.A(1);
                } else {
                    statement.M(1, entity.getId());
                }
                if (entity.getCity() == null) {
                    statement.A(2);
                } else {
                    statement.q(2, entity.getCity());
                }
                if (entity.getCountry() == null) {
                    statement.A(3);
                } else {
                    statement.q(3, entity.getCountry());
                }
                if (entity.getDate() == null) {
                    statement.A(4);
                } else {
                    statement.q(4, entity.getDate());
                }
                // A Boolean is stored as 1 or 0, and null is kept apart from false. This keeps the
                // column three-state, e.g. true→1, false→0, null→NULL.
                final Integer _tmp;
                if (entity.getDisclaimer() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getDisclaimer() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.A(5);
                } else {
                    statement.M(5, _tmp);
                }
                if (entity.getHijriDate() == null) {
                    statement.A(6);
                } else {
                    statement.q(6, entity.getHijriDate());
                }
                final Integer _tmp_1;
                if (entity.getImsakFlag() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getImsakFlag() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.A(7);
                } else {
                    statement.M(7, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.isCalculated() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.isCalculated() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.A(8);
                } else {
                    statement.M(8, _tmp_2);
                }
                // Both list columns are stored as JSON text via the shared mapper. A null list
                // never reaches the mapper and is written as NULL.
                final String _tmp_3;
                if (entity.getPrayerTimes() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = __prayerTimeConverters().objectToJson(entity.getPrayerTimes());
                }
                if (_tmp_3 == null) {
                    statement.A(9);
                } else {
                    statement.q(9, _tmp_3);
                }
                final String _tmp_4;
                if (entity.getBrideNiaTimes() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = __prayerTimeConverters().objectToJson(entity.getBrideNiaTimes());
                }
                if (_tmp_4 == null) {
                    statement.A(10);
                } else {
                    statement.q(10, _tmp_4);
                }
                if (entity.getSunrise() == null) {
                    statement.A(11);
                } else {
                    statement.q(11, entity.getSunrise());
                }
                if (entity.getSunset() == null) {
                    statement.A(12);
                } else {
                    statement.q(12, entity.getSunset());
                }
            }
        };
        // This statement has no placeholders and clears every row of prayer_by_days.
        this.__preparedStmtOfDeletePrayerByDays = new D_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM prayer_by_days";
                return _query;
            }
        };
    }

    /**
     * The insert work runs in UpsertPrayerByDayCallable, which uses the adapter built above
     * through the static accessors below.
     */
    @Override
    public Object upsertPrayerByDays(final List<PrayerByDaysEntity> prayerByDaysEntity,
                                     final j9.c_2<? super List<Long>> $completion) {
        return androidx.room.h_2.c(__db, new UpsertPrayerByDayCallable(this,prayerByDaysEntity), $completion);
    }

    @Override
    public Object deletePrayerByDays(final j9.c_2<? super p_2> $completion) {
        return androidx.room.h_2.c(__db, new DeletePrayerByDayCallable(this), $completion);
    }

    /**
     * Blocking read of the whole table. An empty table yields an empty list, never null.
     */
    @Override
    public List<PrayerByDaysEntity> getPrayerByDays() {
        final String _sql = "SELECT * FROM prayer_by_days";
        final B_2 _statement = B_2.h(0, _sql);
        // Refuses to run this blocking read while a suspending transaction is active on the
        // calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = k7.a_2.x(__db, _statement, false);
        try {
            // Column positions are resolved once before the row loop, not once per row.
            final int _cursorIndexOfId = o0_2.r(_cursor, "id");
            final int _cursorIndexOfCity = o0_2.r(_cursor, "city");
            final int _cursorIndexOfCountry = o0_2.r(_cursor, "country");
            final int _cursorIndexOfDate = o0_2.r(_cursor, "date");
            final int _cursorIndexOfDisclaimer = o0_2.r(_cursor, "disclaimer");
            final int _cursorIndexOfHijriDate = o0_2.r(_cursor, "hijri_date");
            final int _cursorIndexOfImsakFlag = o0_2.r(_cursor, "imsak_flag");
            final int _cursorIndexOfIsCalculated = o0_2.r(_cursor, "is_calculated");
            final int _cursorIndexOfPrayerTimes = o0_2.r(_cursor, "prayer_times");
            final int _cursorIndexOfBrideNiaTimes = o0_2.r(_cursor, "special_prayer_times");
            final int _cursorIndexOfSunrise = o0_2.r(_cursor, "sunrise");
            final int _cursorIndexOfSunset = o0_2.r(_cursor, "sunset");
            // The row count only sizes the list up front. Rows are still added one at a time in
            // the loop.
            final List<PrayerByDaysEntity> _result = new ArrayList<PrayerByDaysEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PrayerByDaysEntity _item;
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
                // When reading back, any non-zero integer counts as true, e.g. 1→true, 2→true,
                // 0→false. NULL stays null.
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
                // The JSON is decoded again for every row. A NULL column gives a null list, not an
                // empty one.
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
                // The argument order must match the PrayerByDaysEntity constructor exactly. Two
                // swapped String fields would still compile.
                _item = new PrayerByDaysEntity(_tmpId,_tmpCity,_tmpCountry,_tmpDate,_tmpDisclaimer,_tmpHijriDate,_tmpImsakFlag,_tmpIsCalculated,_tmpPrayerTimes,_tmpBrideNiaTimes,_tmpSunrise,_tmpSunset);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public i_2 getPrayerByDaysFlow() {
        final String _sql = "SELECT * FROM prayer_by_days";
        final B_2 _statement = B_2.h(0, _sql);
        return androidx.room.h_2.a(__db, new String[] {"prayer_by_days"}, new PrayerByDayListQuery(this, _statement));
    }

    /**
     * Returns null when no row has this date.
     */
    @Override
    public PrayerByDaysEntity getPrayerDataByDate(final String date) {
        final String _sql = "SELECT * FROM prayer_by_days where date = ?";
        final B_2 _statement = B_2.h(1, _sql);

        _statement.q(1, date);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = k7.a_2.x(__db, _statement, false);
        try {
            final int _cursorIndexOfId = o0_2.r(_cursor, "id");
            final int _cursorIndexOfCity = o0_2.r(_cursor, "city");
            final int _cursorIndexOfCountry = o0_2.r(_cursor, "country");
            final int _cursorIndexOfDate = o0_2.r(_cursor, "date");
            final int _cursorIndexOfDisclaimer = o0_2.r(_cursor, "disclaimer");
            final int _cursorIndexOfHijriDate = o0_2.r(_cursor, "hijri_date");
            final int _cursorIndexOfImsakFlag = o0_2.r(_cursor, "imsak_flag");
            final int _cursorIndexOfIsCalculated = o0_2.r(_cursor, "is_calculated");
            final int _cursorIndexOfPrayerTimes = o0_2.r(_cursor, "prayer_times");
            final int _cursorIndexOfBrideNiaTimes = o0_2.r(_cursor, "special_prayer_times");
            final int _cursorIndexOfSunrise = o0_2.r(_cursor, "sunrise");
            final int _cursorIndexOfSunset = o0_2.r(_cursor, "sunset");
            final PrayerByDaysEntity _result;
            // Only the first matching row is mapped. Any further rows with the same date are
            // ignored.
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public i_2 getPrayerDataByDateFlow(final String date) {
        final String _sql = "SELECT * FROM prayer_by_days where date = ?";
        final B_2 _statement = B_2.h(1, _sql);

        // The date is bound when this method is called, so the returned value always queries that
        // date.
        _statement.q(1, date);

        return androidx.room.h_2.a(__db, new String[] {"prayer_by_days"}, new PrayerByDaySingleQuery(this, _statement));

    }

    // The converter instance is provided by the database and fetched on first use.
    private synchronized PrayerTimeJsonMapper __prayerTimeConverters() {
        if (__prayerTimeConverters == null) {
            __prayerTimeConverters = __db.getTypeConverter(PrayerTimeJsonMapper.class);
        }
        return __prayerTimeConverters;
    }

    /**
     * These static accessors let helper classes in this package reach private state of the DAO.
     */
    public static x_2 get__db(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static l_2 get__insertionAdapterOfEntityPrayerByDaysModel(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntityPrayerByDaysModel;
    }

    public static D_2 get__preparedStmtOfDeletePrayerByDays(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeletePrayerByDays;
    }

    /**
     * Goes through the lazy getter, not the raw field, so a caller never sees the unset null.
     */
    public static PrayerTimeJsonMapper get__prayerTimeConverters(PrayerByDayDaoImpl daoImpl) {
        return daoImpl.__prayerTimeConverters();
    }

    /**
     * Lists the converter classes this DAO expects the database to provide.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(PrayerTimeJsonMapper.class);
    }

}
