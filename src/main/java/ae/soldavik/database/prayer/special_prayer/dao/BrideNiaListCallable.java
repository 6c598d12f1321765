/*
 * Maps every row of the special_prayer query into EntityBrideNia objects for the flow returned by
 * getSpecialPrayers. CoroutinesRoom calls call again each time the table changes, so the same
 * query is reused across runs, while a cursor is opened and closed on each run. The times JSON is
 * turned back into a list through the DAO's shared converter. A row whose times are NULL, or
 * convert to null, aborts the whole emission with an exception.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.prayer2.PrayerTimeEntity;

import bridenia.EntityBrideNia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BrideNiaListCallable implements Callable<List<EntityBrideNia>> {

  final BrideNiaDao_Impl dao;

  /**
   * The DAO acquires this query with no bound arguments, and it is reused unchanged on every call.
   */
  private final RoomSQLiteQuery statement;


  public BrideNiaListCallable(BrideNiaDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  public List<EntityBrideNia> call() {
    // The false argument means the cursor is not copied before reading.
    Cursor _cursor = DBUtil.query(BrideNiaDao_Impl.getDb(this.dao), this.statement, false);

    ArrayList resultList;
    try {
      // A missing column throws here, before any row is mapped.
      int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      int _cursorIndexOfEntityBrideNiaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "brideNiaTimes");
      // getCount only sizes the list. An empty table yields an empty list, never null.
      ArrayList _result = new ArrayList(_cursor.getCount());

      while (_cursor.moveToNext()) {
        // The date is read without a null check, matching the adapter, which always binds it as a
        // string.
        String _item_1 = _cursor.getString(_cursorIndexOfDate);
        String _item_2;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfCity);
        }

        String _item_3;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfCountry);
        }

        List<PrayerTimeEntity> prayerTimes;
        String _tmp;
        if (_cursor.isNull(_cursorIndexOfEntityBrideNiaTimes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEntityBrideNiaTimes);
        }

        // The converter is skipped for a NULL column, which then fails the check below.
        if (_tmp != null) {
          prayerTimes = BrideNiaDao_Impl.getPrayerTimeConverters(this.dao).jsonToObject(_tmp);
        } else {
          prayerTimes = null;
        }

        // One bad row throws out of the loop, so no partial list is returned. The finally block
        // still closes the cursor.
        if (prayerTimes == null) {
          throw new IllegalStateException(("Expected NON-NULL '" + "java.util.List<ae.soldavik.database.prayer.prayer_by_day.entity.EntityPrayerTime>" + "', but it was NULL.").toString());
        }

        EntityBrideNia _item = new EntityBrideNia(_item_1, _item_2, _item_3, prayerTimes);
        _result.add(_item);
      }

      resultList = _result;
    } finally {
      _cursor.close();
    }

    // The list keeps cursor order. Without an ORDER BY, that order is whatever SQLite returns.
    return (List)resultList;
  }

  // The query is kept for repeated flow emissions and released only when this callable is collected.
  public void finalize() {
    this.statement.release();
  }
}
