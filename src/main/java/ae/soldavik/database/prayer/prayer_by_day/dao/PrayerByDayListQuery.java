/*
 * Reads every row its query returns into PrayerByDaysEntity, reversing the conversions in
 * PrayerByDayInsertionAdapter. Each column is tested for NULL before it is read, so absent values
 * come back as null. Integer flags become Booleans, and the two prayer-time string columns are
 * parsed back into lists through the DAO's converter object. Each call opens and closes its own
 * cursor over the kept statement.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.prayer2.PrayerByDaysEntity;
import app.prayer2.PrayerTimeEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row into PrayerByDaysEntity; _statement is passed to release() only from finalize, so call()
 * can be repeated.
 */
public final class PrayerByDayListQuery implements Callable<List<? extends PrayerByDaysEntity>> {
    final PrayerByDayDaoImpl this$0;
    /**
     * call() runs this statement as given and never binds to it.
     */
    final RoomSQLiteQuery _statement;

    public PrayerByDayListQuery(PrayerByDayDaoImpl this$0, RoomSQLiteQuery statement) {
        this.this$0 = this$0;
        this._statement = statement;
    }

    @Override
    public void finalize() {
        this._statement.release();
    }

    @Override
    public List<PrayerByDaysEntity> call() {
        Integer _tmpIsCalculated;
        Integer _tmpImsakFlag;
        Integer _tmpDisclaimer;
        // Queries the database obtained from PrayerByDayDaoImpl without opening a transaction of
        // its own.
        Cursor _cursor = DBUtil.query(PrayerByDayDaoImpl.get__db(this.this$0), this._statement, false);
        try {
            // All twelve indexes are resolved before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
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
            List<PrayerByDaysEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // getInt returns a primitive, so the isNull test is what lets a NULL id stay null.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
                    _tmpDisclaimer = null;
                } else {
                    _tmpDisclaimer = Integer.valueOf(_cursor.getInt(_cursorIndexOfDisclaimer));
                }
                // Any nonzero stored value reads as true: 1 gives true, 0 gives false, 2 would
                // also give true, and NULL stays null.
                Boolean _tmpDisclaimer2 = _tmpDisclaimer == null ? null : Boolean.valueOf(_tmpDisclaimer.intValue() != 0);
                String _tmpHijriDate = _cursor.isNull(_cursorIndexOfHijriDate) ? null : _cursor.getString(_cursorIndexOfHijriDate);
                if (_cursor.isNull(_cursorIndexOfImsakFlag)) {
                    _tmpImsakFlag = null;
                } else {
                    _tmpImsakFlag = Integer.valueOf(_cursor.getInt(_cursorIndexOfImsakFlag));
                }
                Boolean _tmpImsakFlag2 = _tmpImsakFlag == null ? null : Boolean.valueOf(_tmpImsakFlag.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfIsCalculated)) {
                    _tmpIsCalculated = null;
                } else {
                    _tmpIsCalculated = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCalculated));
                }
                Boolean _tmpIsCalculated2 = _tmpIsCalculated == null ? null : Boolean.valueOf(_tmpIsCalculated.intValue() != 0);
                String _tmp = _cursor.isNull(_cursorIndexOfPrayerTimes) ? null : _cursor.getString(_cursorIndexOfPrayerTimes);
                // Parsing runs only on non-null text; a NULL prayer_times column leaves the list
                // null rather than empty.
                List<PrayerTimeEntity> arrayList = _tmp == null ? null : PrayerByDayDaoImpl.get__prayerTimeConverters(this.this$0).jsonToObject(_tmp);
                String _tmp2 = _cursor.isNull(_cursorIndexOfBrideNiaTimes) ? null : _cursor.getString(_cursorIndexOfBrideNiaTimes);
                // special_prayer_times is parsed into the BrideNiaTimes list, the tenth
                // constructor argument.
                List<PrayerTimeEntity> _tmpBrideNiaTimes = _tmp2 == null ? null : PrayerByDayDaoImpl.get__prayerTimeConverters(this.this$0).jsonToObject(_tmp2);
                String _tmpSunrise = _cursor.isNull(_cursorIndexOfSunrise) ? null : _cursor.getString(_cursorIndexOfSunrise);
                // Arguments follow the insert column order, id through sunset, with sunset read
                // inline.
                _result.add(new PrayerByDaysEntity(_tmpId, _tmpCity, _tmpCountry, _tmpDate, _tmpDisclaimer2, _tmpHijriDate, _tmpImsakFlag2, _tmpIsCalculated2, arrayList, _tmpBrideNiaTimes, _tmpSunrise, _cursor.isNull(_cursorIndexOfSunset) ? null : _cursor.getString(_cursorIndexOfSunset)));
            }
            // A query with no rows gives an empty list, not null.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
