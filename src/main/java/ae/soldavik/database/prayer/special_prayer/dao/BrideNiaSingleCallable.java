/*
 * Reads the row for one date from special_prayer for the flow returned by getBrideNiaByDateFlow,
 * emitting null when no row has that date. CoroutinesRoom calls call again after each change to
 * the table, reusing the query whose date the DAO has already bound. The times JSON becomes a list
 * through the DAO's shared converter, and a NULL or unconvertible times value throws instead of
 * emitting a row.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.prayer2.PrayerTimeEntity;

import bridenia.EntityBrideNia;

import java.util.List;
import java.util.concurrent.Callable;

public final class BrideNiaSingleCallable implements Callable<EntityBrideNia> {

  final BrideNiaDao_Impl dao;

  /**
   * The DAO binds the date once before the flow starts, so every re-run queries the same date.
   */
  private final RoomSQLiteQuery statement;


  public BrideNiaSingleCallable(BrideNiaDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  public EntityBrideNia call() {
    // The false argument means the cursor is read directly without a copy.
    Cursor _cursor = DBUtil.query(BrideNiaDao_Impl.getDb(this.dao), this.statement, false);

    EntityBrideNia prayer;
    try {
      // Columns are found by name, so a table missing one of them throws here.
      int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      int _cursorIndexOfEntityBrideNiaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "brideNiaTimes");
      // The result starts as null, so an empty cursor emits null rather than throwing.
      EntityBrideNia _result = null;
      // Only the first row is mapped. Extra rows with the same date are ignored.
      if (_cursor.moveToFirst()) {
        // The date is read with no null check, and the adapter always binds it as a string.
        String _tmpDate = _cursor.getString(_cursorIndexOfDate);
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

        List<PrayerTimeEntity> prayerTimes;
        String _tmp;
        if (_cursor.isNull(_cursorIndexOfEntityBrideNiaTimes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEntityBrideNiaTimes);
        }

        // A NULL times column skips the converter, and both that case and a null conversion fail
        // the check below.
        if (_tmp != null) {
          prayerTimes = BrideNiaDao_Impl.getPrayerTimeConverters(this.dao).jsonToObject(_tmp);
        } else {
          prayerTimes = null;
        }

        if (prayerTimes == null) {
          // Throwing here ends the emission, and the finally block still closes the cursor.
          throw new IllegalStateException(("Expected NON-NULL '" + "java.util.List<ae.soldavik.database.prayer.prayer_by_day.entity.EntityPrayerTime>" + "', but it was NULL.").toString());
        }

        _result = new EntityBrideNia(_tmpDate, _tmpCity, _tmpCountry, prayerTimes);
      }

      prayer = _result;
    } finally {
      _cursor.close();
    }

    return prayer;
  }

  // The query is kept for repeated flow emissions and released only when this callable is collected.
  public void finalize() {
    this.statement.release();
  }
}
