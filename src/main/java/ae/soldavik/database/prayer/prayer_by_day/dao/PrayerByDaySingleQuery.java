/*
 * Maps the first row returned by its query into one PrayerByDaysEntity, using the same null tests,
 * 0/1-to-Boolean rule and converter parsing as PrayerByDayListQuery. Rows after the first are
 * ignored, so when the query matches several rows only the first one the database yields is
 * returned. The kept statement lets call() run again with a new cursor each time.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.prayer2.PrayerByDaysEntity;
import app.prayer2.PrayerTimeEntity;

import androidx.room.util.CursorUtil;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads at most one PrayerByDaysEntity; call() returns null when the query yields no rows.
 */
public final class PrayerByDaySingleQuery implements Callable<PrayerByDaysEntity> {
    final PrayerByDayDaoImpl this$0;
    /**
     * Held for the object's lifetime; call() queries through it without binding to it or releasing
     * it.
     */
    final RoomSQLiteQuery _statement;

    public PrayerByDaySingleQuery(PrayerByDayDaoImpl this$0, RoomSQLiteQuery statement) {
        this.this$0 = this$0;
        this._statement = statement;
    }

    @Override
    public void finalize() {
        this._statement.release();
    }

    @Override
    public PrayerByDaysEntity call() {
        // Assigned on both branches below, so it ends up as either a mapped entity or null.
        PrayerByDaysEntity _result;
        Integer _tmpIsCalculated;
        Integer _tmpImsakFlag;
        Integer _tmpDisclaimer;
        Cursor _cursor = DBUtil.query(PrayerByDayDaoImpl.get__db(this.this$0), this._statement, false);
        try {
            // Index lookup runs even when the result is empty, so a missing column throws before
            // the empty check.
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
            // moveToFirst is false for an empty result, which takes the null branch; when it is
            // true, only this one row is read.
            if (_cursor.moveToFirst()) {
                // id is tested with isNull first because getInt returns a primitive int; a NULL id
                // stays null.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
                    _tmpDisclaimer = null;
                } else {
                    _tmpDisclaimer = Integer.valueOf(_cursor.getInt(_cursorIndexOfDisclaimer));
                }
                // Boolean flags: NULL stays null, 0 is false and any other stored integer, such as
                // 1, is true.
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
                // jsonToObject runs only on non-null text; a NULL prayer_times column leaves the
                // list null.
                List<PrayerTimeEntity> arrayList = _tmp == null ? null : PrayerByDayDaoImpl.get__prayerTimeConverters(this.this$0).jsonToObject(_tmp);
                String _tmp2 = _cursor.isNull(_cursorIndexOfBrideNiaTimes) ? null : _cursor.getString(_cursorIndexOfBrideNiaTimes);
                // The special_prayer_times column fills the BrideNiaTimes argument through the
                // same converter.
                List<PrayerTimeEntity> _tmpBrideNiaTimes = _tmp2 == null ? null : PrayerByDayDaoImpl.get__prayerTimeConverters(this.this$0).jsonToObject(_tmp2);
                String _tmpSunrise = _cursor.isNull(_cursorIndexOfSunrise) ? null : _cursor.getString(_cursorIndexOfSunrise);
                // Argument order matches the insert column order: id, city, country, date,
                // disclaimer, hijri_date, imsak_flag, is_calculated, prayer_times,
                // special_prayer_times, sunrise, sunset.
                _result = new PrayerByDaysEntity(_tmpId, _tmpCity, _tmpCountry, _tmpDate, _tmpDisclaimer2, _tmpHijriDate, _tmpImsakFlag2, _tmpIsCalculated2, arrayList, _tmpBrideNiaTimes, _tmpSunrise, _cursor.isNull(_cursorIndexOfSunset) ? null : _cursor.getString(_cursorIndexOfSunset));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes even when conversion throws; _statement is kept for later calls
            // and reaches release() only in finalize.
            _cursor.close();
        }
    }
}
