package ae.soldavik.database.prayer.prayer_by_year.dao;

import C9.B0_2;
import C9.b0_2;
import C9.k_2;

import S2.X_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.E_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import util.p_2;

import app.prayer3.PrayerByYearModel;

import prayertime.PrayerTimeJsonMapper;

import java.util.Arrays;
import java.util.List;

/**
 * Room access to the prayer_by_year table. The insertion adapter and shared statements are built
 * once in the constructor and reused by every call on this instance.
 */
public final class PrayerByYearDaoImpl implements PrayerByYearDao {
    final RoomDatabase __db;

    final EntityInsertionAdapter<PrayerByYearModel> __insertionAdapterOfEntityPrayerByYearModel;

    final SharedSQLiteStatement __preparedStmtOfDeleteOldRecords;

    final SharedSQLiteStatement __preparedStmtOfDeletePrayerByYear;

    public PrayerByYearDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPrayerByYearModel = new PrayerByYearInsertAdapter(this, __db);
        this.__preparedStmtOfDeleteOldRecords = new DeleteOldRecordsStatement(this, __db);
        this.__preparedStmtOfDeletePrayerByYear = new PrayerByYearDeleteStatement(this, __db);
    }

    /**
     * Filled on first use by __prayerTimeConverters(), never in the constructor.
     */
    private PrayerTimeJsonMapper __prayerTimeConverters;

    /**
     * Synchronized so concurrent readers cannot both see null and look the converter up twice;
     * after the first call the same instance is always returned.
     */
    synchronized PrayerTimeJsonMapper __prayerTimeConverters() {
        if (__prayerTimeConverters == null) {
            __prayerTimeConverters = __db.getTypeConverter(PrayerTimeJsonMapper.class);
        }
        return __prayerTimeConverters;
    }

    /**
     * Lists the converter classes this DAO fetches through getTypeConverter, so the database must
     * be given a PrayerTimeJsonMapper.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.<Class<?>>asList(PrayerTimeJsonMapper.class);
    }

    @Override
    public Object upsertPrayerByYear(final List<PrayerByYearModel> prayerByYear,
            final j9.c_2<? super List<Long>> $completion) {
        return androidx.room.h_2.c(__db, new UpsertPrayerByYearCallable(this, prayerByYear), $completion);
    }

    @Override
    public Object deleteOldRecords(final String currentDate,
            final j9.c_2<? super p_2> $completion) {
        return androidx.room.h_2.c(__db, new DeleteOldRecordsCallable(this, currentDate), $completion);
    }

    @Override
    public Object deletePrayerByYear(final j9.c_2<? super p_2> $completion) {
        return androidx.room.h_2.c(__db, new DeletePrayerByYearCallable(this), $completion);
    }

    @Override
    public F9.i_2 getPrayerByYear() {
        // No WHERE clause, so every stored row for every city is returned.
        final String _sql = "SELECT * FROM prayer_by_year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, _sql);
        // The table list must name every table the SELECT reads from.
        return androidx.room.h_2.a(__db, new String[]{"prayer_by_year"}, new GetPrayerByYearCallable(this, _statement));
    }

    @Override
    public PrayerByYearModel getPrayerDataByDate(final String date, final String city) {
        // There is no ORDER BY, so if several rows share a date and city, which one comes first is
        // unspecified. Only that first row is returned.
        final String _sql = "SELECT * FROM prayer_by_year where date = ? AND city = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
        // SQLite parameters are 1-based: date fills the first ?, city the second.
        int _argIndex = 1;
        _statement.bindString(_argIndex, date);
        _argIndex = 2;
        _statement.bindString(_argIndex, city);
        // This is a blocking read on the calling thread.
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
            final PrayerByYearModel _result;
            // No matching row yields null instead of an exception.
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
                // An integer column is read as a nullable Boolean. NULL stays null, 0 becomes
                // false, and any other value, such as 1 or 2, becomes true.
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
                // The JSON text is decoded only when present; a NULL column gives a null list and
                // the converter is not touched.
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
                _result = new PrayerByYearModel(_tmpId,_tmpCity,_tmpCountry,_tmpDate,_tmpDisclaimer,_tmpHijriDate,_tmpImsakFlag,_tmp_is_calculated,_tmpPrayerTimes,_tmpBrideNiaTimes,_tmpSunrise,_tmpSunset);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // This runs whether mapping succeeded or threw, so the cursor is not left open.
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public Object getPrayersFor14Days(final String city, final String startDate,
                                      final String endDate,
                                      final j9.c_2<? super List<PrayerByYearModel>> $completion) {
        try {
            // BETWEEN includes both ends and compares the bound strings as text when the column
            // holds text. The range follows calendar order only if the date format sorts that way,
            // such as zero-padded year-month-day. A start later than the end gives an empty list.
            final String _sql = "SELECT * FROM prayer_by_year WHERE city = ? AND date BETWEEN ? AND ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(3, _sql);
            // Binding order must follow the ? order: city, then startDate, then endDate.
            int _argIndex = 1;
            _statement.bindString(_argIndex, city);
            _argIndex = 2;
            _statement.bindString(_argIndex, startDate);
            _argIndex = 3;
            _statement.bindString(_argIndex, endDate);
            final CancellationSignal _cancellationSignal = new CancellationSignal();
            final GetPrayersFor14DaysCallable _callable = new GetPrayersFor14DaysCallable(this, _statement);
            final Object _result;
            // Inside an open transaction the query runs directly; otherwise it is launched
            // on the database dispatcher and cancelling the caller cancels the query.
            if (__db.isOpenInternal() && __db.inTransaction()) {
                _result = _callable.call();
            } else {
                if ($completion.getContext().t(E_2.r) != null) {
                    throw new ClassCastException();
                }
                final C9.x_2 _dispatcher = androidx.room.h_2.d(__db);
                final k_2 _continuation = new k_2(1, J2.c_2.E($completion));
                _continuation.t();
                final B0_2 _job = C9.D_2.x(b0_2.r, _dispatcher, null, new androidx.room.g_2(_callable, _continuation, null), 2);
                _continuation.v(new X_2(_cancellationSignal, 17, _job));
                _result = _continuation.s();
                final k9.a_2 _suspended = k9.a_2.COROUTINE_SUSPENDED;
            }
            return _result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
