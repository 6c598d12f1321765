/*
 * Reads all syderio_preference rows through a query statement handed in by the DAO, turns each row
 * into an EntitySyderioPreference and returns them as a list. The DAO wraps this callable in a
 * Room flow, which calls call() again each time the table changes. Because of that, one statement
 * is run many times and is freed only in finalize. On each run the column positions are looked up
 * by name once, and then every row is decoded field by field, with SQL NULL kept as null.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.syderio.EntitySyderioPreference;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the full-table query to an EntitySyderioPreference. An empty table gives an
 * empty list, never null.
 */
public final class PrayerPlaylistQueryCallable implements Callable<List<EntitySyderioPreference>> {
  final SyderioPreferenceDaoImpl dao;
  /**
   * This callable owns the statement. It is not released after a run, because the flow runs the
   * callable again.
   */
  final RoomSQLiteQuery statement;

  public PrayerPlaylistQueryCallable(SyderioPreferenceDaoImpl this_, RoomSQLiteQuery statement) {
    this.dao = this_;
    this.statement = statement;
  }

  /**
   * Frees the statement when the callable is garbage-collected, since no single call marks the end
   * of its use.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<EntitySyderioPreference> call() {
    final Cursor _cursor = DBUtil.query(SyderioPreferenceDaoImpl.getDb(dao), statement, false);
    try {
      // Indices are found by column name, so the column order of SELECT * does not matter. A
      // missing column makes this throw before any row is read.
      final int _cursorIndexOfAdhkarType = CursorUtil.getColumnIndexOrThrow(_cursor, "adhkar_type");
      final int _cursorIndexOfAudibleBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "audible_book_id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTone = CursorUtil.getColumnIndexOrThrow(_cursor, "tone");
      // The capacity is the row count, so the list does not grow while it fills.
      final List<EntitySyderioPreference> _result = new ArrayList<EntitySyderioPreference>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySyderioPreference _item;
        final String _tmpAdhkarType;
        // adhkar_type is read with no isNull check, unlike every other column.
        _tmpAdhkarType = _cursor.getString(_cursorIndexOfAdhkarType);
        final Integer _tmpAudibleBookId;
        if (_cursor.isNull(_cursorIndexOfAudibleBookId)) {
          _tmpAudibleBookId = null;
        } else {
          _tmpAudibleBookId = _cursor.getInt(_cursorIndexOfAudibleBookId);
        }
        final String _tmpDeviceID;
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _tmpDeviceID = null;
        } else {
          _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final Integer _tmpRepeatCount;
        if (_cursor.isNull(_cursorIndexOfRepeatCount)) {
          _tmpRepeatCount = null;
        } else {
          _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpStatus_1;
        // status is stored as an integer: NULL stays null, 0 becomes false, and any other value,
        // such as 1 or 5, becomes true.
        _tmpStatus_1 = _tmpStatus == null ? null : _tmpStatus != 0;
        final String _tmpTone;
        if (_cursor.isNull(_cursorIndexOfTone)) {
          _tmpTone = null;
        } else {
          _tmpTone = _cursor.getString(_cursorIndexOfTone);
        }
        // The arguments must be in the entity constructor's order, which here is the same column
        // order as the index lookups above.
        _item = new EntitySyderioPreference(_tmpAdhkarType,_tmpAudibleBookId,_tmpDeviceID,_tmpDeviceType,_tmpEndTime,_tmpNotificationType,_tmpRepeatCount,_tmpStartTime,_tmpStatus_1,_tmpTone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, so a failing lookup or decode still frees the cursor. The statement is
      // not released here.
      _cursor.close();
    }
  }
}
