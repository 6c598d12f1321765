/*
 * Runs the all-alarms query behind getPrayerAlarmsFlow and maps each row into EntityPrayerAlarm.
 * Room invokes call() for the first emission and again after each change to prayer_alarm, so one
 * instance and its RoomSQLiteQuery serve many runs.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.prayer.EntityPrayerAlarm;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads all alarms; call() never touches _statement after querying, so the same instance can run
 * again, and release() is invoked only from finalize.
 */
public final class PrayerAlarmListQuery implements Callable<List<EntityPrayerAlarm>> {
    final PrayerAlarmDaoImpl this$0;
    /**
     * Passed in by the DAO, already acquired with its SQL; call() only reads through it.
     */
    final RoomSQLiteQuery _statement;

    public PrayerAlarmListQuery(PrayerAlarmDaoImpl this$0, RoomSQLiteQuery statement) {
        this.this$0 = this$0;
        this._statement = statement;
    }

    @Override
    public void finalize() {
        this._statement.release();
    }

    @Override
    public List<EntityPrayerAlarm> call() {
        // Each call opens a new cursor over the kept statement; nothing is bound because the SQL
        // has no placeholders.
        Cursor _cursor = DBUtil.query(PrayerAlarmDaoImpl.getDb(this.this$0), this._statement, false);
        try {
            // Indexes are looked up on every call, so a missing column throws on each run of the
            // Flow query.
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
            // Each call returns a new list; an empty table gives an empty list.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
