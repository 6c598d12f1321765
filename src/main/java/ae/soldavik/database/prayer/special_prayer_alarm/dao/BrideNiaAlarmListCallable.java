/*
 * Maps every row of special_prayer_alarm into SpecialEntityPrayerAlarm objects for the flow
 * returned by getBrideNiaAlarmsFlow. CoroutinesRoom calls call again after each change to the
 * table, so the same query is reused across runs while a cursor is opened and closed on each run.
 * The mapping matches the DAO's blocking reads column for column.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.prayer.entity.SpecialEntityPrayerAlarm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BrideNiaAlarmListCallable implements Callable<List<SpecialEntityPrayerAlarm>> {

  final BrideNiaAlarmDao_Impl dao;

  /**
   * The DAO acquires this query with no arguments, and it is reused unchanged on every call.
   */
  private final RoomSQLiteQuery statement;


  public BrideNiaAlarmListCallable(BrideNiaAlarmDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  public List<SpecialEntityPrayerAlarm> call() {
    // The false argument means the cursor is read directly without copying.
    Cursor _cursor = DBUtil.query(BrideNiaAlarmDao_Impl.getDb(this.dao), this.statement, false);

    ArrayList resultList;
    try {
      // A missing column throws here, before any row is built.
      int _cursorIndexOfPrayerDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date_time");
      int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_date");
      int _cursorIndexOfPrayerNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_en");
      int _cursorIndexOfPrayerNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_name_ar");
      int _cursorIndexOfZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_offset");
      int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      // getCount only sizes the list, so an empty table emits an empty list.
      ArrayList _result = new ArrayList(_cursor.getCount());

      while (_cursor.moveToNext()) {
        // The arguments follow the constructor order used by the DAO's blocking reads, with no
        // null checks on any column.
        SpecialEntityPrayerAlarm _item = new SpecialEntityPrayerAlarm(
                _cursor.getString(_cursorIndexOfPrayerDateTime),
                _cursor.getString(_cursorIndexOfDate),
                _cursor.getString(_cursorIndexOfPrayerNameEng),
                _cursor.getString(_cursorIndexOfPrayerNameArabic),
                _cursor.getDouble(_cursorIndexOfZoneOffset),
                _cursor.getString(_cursorIndexOfCity));
        _result.add(_item);
      }

      resultList = _result;
    } finally {
      // The cursor is closed even if building an alarm throws, and the query itself stays open for
      // later runs.
      _cursor.close();
    }

    // The list keeps cursor order. No ORDER BY is given, so SQLite decides it.
    return (List)resultList;
  }

  // The query is kept for repeated flow emissions and released only when this callable is collected.
  public void finalize() {
    this.statement.release();
  }
}
