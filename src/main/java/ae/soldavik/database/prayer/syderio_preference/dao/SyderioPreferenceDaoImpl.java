/*
 * Implements the DAO on a Room database. The constructor builds one insert-or-replace adapter and
 * one delete-all statement, and the static accessors let the separate callable classes reach them
 * and the database. The writes and the delete are wrapped in callables and handed to
 * CoroutinesRoom.execute, which runs them as suspend calls. The all-rows read is a flow that runs
 * its callable again whenever the table changes. The single-row read runs its query directly and
 * blocks the calling thread until it returns.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.syderio.EntitySyderioPreference;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyderioPreferenceDaoImpl implements SyderioPreferenceDao {
  // Every method and callable shares this database, and all queries and transactions go through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntitySyderioPreference> __insertionAdapterOfEntitySyderioPreference;

  // One statement object is reused across deletes. Each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyderioPreferences;

  public SyderioPreferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntitySyderioPreference = new SyderioPreferenceInsertionAdapter(this, __db);
    this.__preparedStmtOfDeleteSyderioPreferences = new DeleteSyderioPreferencesStatement(this, __db);
  }

  // Accessors used by the callables of this DAO.
  public static RoomDatabase getDb(SyderioPreferenceDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter<EntitySyderioPreference> getInsertionAdapterOfEntitySyderioPreference(
      SyderioPreferenceDaoImpl dao) {
    return dao.__insertionAdapterOfEntitySyderioPreference;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteSyderioPreferences(SyderioPreferenceDaoImpl dao) {
    return dao.__preparedStmtOfDeleteSyderioPreferences;
  }

  // No type converters are needed, since every field maps straight to a String, Integer or Boolean
  // column value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteSyderioPreferences(final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable in a transaction. The callable also begins
    // its own transaction, which nests inside that one.
    return CoroutinesRoom.execute(__db, true, new DeleteSyderioPreferencesCallable(this),
        $completion);
  }

  @Override
  public EntitySyderioPreference getSyderioPreference(final String adhkarType) {
    final String _sql = "SELECT * FROM syderio_preference where adhkar_type = ?";
    // Borrows a pooled query with one bind slot. It must be released, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single ? in the SQL.
    _statement.bindString(_argIndex, adhkarType);
    // This call blocks, so Room checks that it is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final EntitySyderioPreference _result;
      // Only the first matching row is mapped, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpAdhkarType;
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
        // Decoded the same way as in the flow query: NULL stays null, 0 is false and any other
        // integer is true.
        _tmpStatus_1 = _tmpStatus == null ? null : _tmpStatus != 0;
        final String _tmpTone;
        if (_cursor.isNull(_cursorIndexOfTone)) {
          _tmpTone = null;
        } else {
          _tmpTone = _cursor.getString(_cursorIndexOfTone);
        }
        _result = new EntitySyderioPreference(_tmpAdhkarType,_tmpAudibleBookId,_tmpDeviceID,_tmpDeviceType,_tmpEndTime,_tmpNotificationType,_tmpRepeatCount,_tmpStartTime,_tmpStatus_1,_tmpTone);
      } else {
        // When no row has that adhkar type, the result is null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at once without touching the database. The query runs when the flow is collected and
  // again after each change to syderio_preference.
  @Override
  public Flow getSyderioPreferences() {
    // Unlike getSyderioPreference, nothing is released here. The statement is handed to the
    // callable and stays with it.
    final String _sql = "SELECT * FROM syderio_preference";
    // Zero bind slots, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // syderio_preference is the only table named, as it is the only table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"syderio_preference"}, new PrayerPlaylistQueryCallable(this, _statement));
  }

  @Override
  public Object upsertSyderioPreference(final EntitySyderioPreference entitySyderioPreference,
      final Continuation<? super Long> $completion) {
    // Runs the single upsert as a suspend call in a transaction. The result is the row id returned
    // by the insert.
    return CoroutinesRoom.execute(__db, true, new UpsertSyderioPreferenceCallable(this, entitySyderioPreference), $completion);
  }

  @Override
  public Object upsertSyderioPreferences(final List<EntitySyderioPreference> entitySyderioPreferences,
      final Continuation<? super List<Long>> $completion) {
    // The whole list goes through one callable, so the batch is committed together or not at all.
    return CoroutinesRoom.execute(__db, true, new UpsertSyderioPreferencesCallable(this, entitySyderioPreferences), $completion);
  }
}
