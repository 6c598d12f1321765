/*
 * Runs the shared SELECT behind the adhan preference Flow and turns every row into an
 * EntityAdhanPreference. getAdhanPreferencesFlow gives it the query once, and it reuses that query
 * on each call. Each call opens and closes a new cursor and builds a fresh list, empty when the
 * table has no rows. The query goes back to Room's pool only in finalize.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import adhan.EntityAdhanPreference;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceListCallable implements Callable<List<EntityAdhanPreference>> {
  final AdhanPreferenceDaoImpl dao;

  /**
   * Pooled query shared by every run; it stays acquired until finalize.
   */
  final RoomSQLiteQuery statement;

  public AdhanPreferenceListCallable(AdhanPreferenceDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<EntityAdhanPreference> call() throws Exception {
    // Each run opens a new cursor on the same query through the DAO's database; a failure in a
    // column lookup still reaches the finally that closes it.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false);
    try {
      // A missing column name throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "TitleEng");
      final int _cursorIndexOfPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred");
      final int _cursorIndexOfPrayerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_type_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTone = CursorUtil.getColumnIndexOrThrow(_cursor, "tone");
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
      final List<EntityAdhanPreference> _result = new ArrayList<EntityAdhanPreference>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAdhanPreference _item;
        final String _tmpTitleEn;
        // TitleEng, is_preferred and prayer_type_id are read without NULL checks; only the last
        // three columns map NULL to null.
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        final boolean _tmpIsPreferred;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreferred);
        // Any nonzero is_preferred reads as true; for example, 1 gives true and 0 gives false.
        _tmpIsPreferred = _tmp != 0;
        final int _tmpPrayerTypeId;
        _tmpPrayerTypeId = _cursor.getInt(_cursorIndexOfPrayerTypeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTone;
        if (_cursor.isNull(_cursorIndexOfTone)) {
          _tmpTone = null;
        } else {
          _tmpTone = _cursor.getString(_cursorIndexOfTone);
        }
        final String _tmpAlertType;
        if (_cursor.isNull(_cursorIndexOfAlertType)) {
          _tmpAlertType = null;
        } else {
          _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
        }
        // Argument order follows the column order of the insert and update queries.
        _item = new EntityAdhanPreference(_tmpTitleEn,_tmpIsPreferred,_tmpPrayerTypeId,_tmpTitle,_tmpTone,_tmpAlertType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // The only release of the query. It happens when the callable is garbage collected, at a time
    // the JVM chooses.
    statement.release();
  }
}
