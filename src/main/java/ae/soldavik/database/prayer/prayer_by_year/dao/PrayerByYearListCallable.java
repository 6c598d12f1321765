/*
 * Reads a prayer_by_year result set into a list of models on whatever thread calls call(), and
 * closes the cursor at the end of each run. Each column is located by name and checked for NULL
 * before it is converted: integers become Booleans with non-zero as true, and JSON text becomes
 * prayer-time lists through the DAO's mapper. The DAO supplies both the database handle and that
 * mapper through its static accessors.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.prayer3.EntityPrayerByYearModel;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row returned by the stored statement into EntityPrayerByYearModel. The statement is kept
 * across calls, so the same instance can run the query again.
 */
public final class PrayerByYearListCallable implements Callable<List<EntityPrayerByYearModel>> {
    /**
     * Supplies the database handle and the JSON mapper through PrayerByYearDaoImpl's static
     * accessors.
     */
    final PrayerByYearDaoImpl daoImpl;

    /**
     * Arguments bound before construction stay on this query, so every rerun uses the same filter
     * values.
     */
    final RoomSQLiteQuery val$_statement;

    public List<EntityPrayerByYearModel> call() {
        // No cancellation signal is passed. The query runs on the calling thread and returns an
        // open cursor, which the finally block closes.
        Cursor _cursor = androidx.room.util.DBUtil.query(PrayerByYearDaoImpl.get__db(daoImpl), val$_statement, false);

        List list;
        try {
            // Each lookup throws if the result lacks that column, so call() fails instead of
            // building a model from the wrong fields.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
            int _cursorIndexOfHijriDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_date");
            int _cursorIndexOfImsakFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "imsak_flag");
            int _cursorIndexOfIsCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_calculated");
            int _cursorIndexOfPrayerTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_times");
            int _cursorIndexOfBrideNiaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_prayer_times");
            int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
            int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
            // Sized to the row count, so an empty result gives an empty list rather than null.
            List<EntityPrayerByYearModel> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Integer _tmpId;
                // isNull is checked before every read because getInt on a NULL value returns 0,
                // which would look like a real value.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }

                String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }

                String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }

                Integer _tmp;
                Boolean _tmpDisclaimer;
                if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDisclaimer);
                }

                if (_tmp == null) {
                    _tmpDisclaimer = null;
                } else {
                    // Any non-zero integer maps to true: 1 or 2 give true, 0 gives false and NULL
                    // gives null.
                    _tmpDisclaimer = _tmp != 0;
                }

                String _tmpHijriDate;
                if (_cursor.isNull(_cursorIndexOfHijriDate)) {
                    _tmpHijriDate = null;
                } else {
                    _tmpHijriDate = _cursor.getString(_cursorIndexOfHijriDate);
                }

                Integer _tmp_1;
                Boolean _tmpImsakFlag;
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

                Integer _tmp_2;
                Boolean _tmpIsCalculated;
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

                String _tmp_3;
                List _tmpPrayerTimes;
                if (_cursor.isNull(_cursorIndexOfPrayerTimes)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPrayerTimes);
                }

                if (_tmp_3 == null) {
                    _tmpPrayerTimes = null;
                } else {
                    // Only non-null text reaches the mapper, so a NULL column stays a null list
                    // rather than becoming an empty one.
                    _tmpPrayerTimes = PrayerByYearDaoImpl.get__prayerTimeJsonMapper(daoImpl).jsonToObject(_tmp_3);
                }

                String _tmp_4;
                List _tmpBrideNiaTimes;
                if (_cursor.isNull(_cursorIndexOfBrideNiaTimes)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBrideNiaTimes);
                }

                if (_tmp_4 == null) {
                    _tmpBrideNiaTimes = null;
                } else {
                    // The special_prayer_times text is decoded into the BrideNiaTimes value,
                    // matching placeholder 10 in the insert adapter.
                    _tmpBrideNiaTimes = PrayerByYearDaoImpl.get__prayerTimeJsonMapper(daoImpl).jsonToObject(_tmp_4);
                }

                String _tmpSunrise;
                if (_cursor.isNull(_cursorIndexOfSunrise)) {
                    _tmpSunrise = null;
                } else {
                    _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
                }

                String _tmpSunset;
                if (_cursor.isNull(_cursorIndexOfSunset)) {
                    _tmpSunset = null;
                } else {
                    _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
                }

                // The argument order must match the EntityPrayerByYearModel constructor. Several
                // neighbours are Strings, so a swap would still compile.
                EntityPrayerByYearModel _item = new EntityPrayerByYearModel(_tmpId, _tmpCity, _tmpCountry, _tmpDate, _tmpDisclaimer, _tmpHijriDate, _tmpImsakFlag, _tmpIsCalculated, _tmpPrayerTimes, _tmpBrideNiaTimes, _tmpSunrise, _tmpSunset);
                _result.add(_item);
            }

            // Assigned inside try, so the cursor is closed before the list is returned. If mapping
            // throws, this step is skipped and the exception propagates after the close.
            list = _result;
        } finally {
            // Only the cursor is closed here. The query itself stays usable for the next call.
            _cursor.close();
        }

        return list;
    }

    /**
     * finalize releases this query, so releasing it elsewhere as well would return it to Room's
     * pool twice.
     */
    public PrayerByYearListCallable(PrayerByYearDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.val$_statement = statement;
    }

    // The query is reused by every call, so it is only released once this callable is collected.
    public void finalize() {
        this.val$_statement.release();
    }
}
