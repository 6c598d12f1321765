/*
 * Implements the adhan preference operations on the adhan_preference table through Room, spreading
 * the work across small helper classes in this package. The constructor builds the insert adapter,
 * the update adapter and the delete-all statement, passing this instance to each. It keeps them in
 * package-private fields so the callables can reach them. Each of the three suspend writes wraps
 * one callable in CoroutinesRoom.execute as a transaction. The reads map rows to
 * EntityAdhanPreference: TitleEng, is_preferred and prayer_type_id are read without NULL checks,
 * while title, tone and alert_type may be null. The Flow read hands its query to
 * AdhanPreferenceListCallable, which runs it again when the table changes.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

import adhan.EntityAdhanPreference;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdhanPreferenceDaoImpl implements AdhanPreferenceDao {
  // Package-private rather than private, so the adapter, statement and callable classes in this
  // package can use the database and shared objects directly.
  final RoomDatabase __db;

  final EntityInsertionAdapter<EntityAdhanPreference> __insertionAdapterOfEntityAdhanPreference;

  final EntityDeletionOrUpdateAdapter<EntityAdhanPreference> __updateAdapterOfEntityAdhanPreference;

  final SharedSQLiteStatement __preparedStmtOfDeleteAdhanPreferences;

  public AdhanPreferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The helpers receive this while the constructor is still running. They only store it, and the
    // callables read the DAO's fields when called later, by which time every field is set.
    this.__insertionAdapterOfEntityAdhanPreference = new AdhanPreferenceInsertionAdapter(this, __db);
    this.__updateAdapterOfEntityAdhanPreference = new AdhanPreferenceUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAdhanPreferences = new AdhanPreferenceDeleteAllStatement(this, __db);
  }

  @Override
  public Object upsertAdhanPreferences(final List<EntityAdhanPreference> entityAdhanPreferences,
      final Continuation<? super List<Long>> arg1) {
    // The upsert runs in one transaction through AdhanPreferenceUpsertCallable and resolves to one
    // row id per entity, in input order.
    return androidx.room.CoroutinesRoom.execute(__db, true, new AdhanPreferenceUpsertCallable(this, entityAdhanPreferences), arg1);
  }

  @Override
  public Object updateAdhanPreference(final EntityAdhanPreference entityAdhanPreference,
      final Continuation<? super Unit> arg1) {
    // The update matches on TitleEng. An entity whose TitleEng has no row updates nothing and
    // still completes with Unit.
    return androidx.room.CoroutinesRoom.execute(__db, true, new AdhanPreferenceUpdateCallable(this, entityAdhanPreference), arg1);
  }

  @Override
  public Object deleteAdhanPreferences(final Continuation<? super Unit> p0) {
    // Empties the table in one transaction through AdhanPreferenceDeleteCallable.
    return androidx.room.CoroutinesRoom.execute(__db, true, new AdhanPreferenceDeleteCallable(this), p0);
  }

  @Override
  public List<EntityAdhanPreference> getAdhanPreferences() {
    final String _sql = "SELECT * FROM adhan_preference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException if this blocking read is made inside a suspending transaction
    // context, before any query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name once; a missing column throws IllegalArgumentException before
      // any row is read.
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
        // TitleEng is read with no NULL check. is_preferred is read as an int, where 0 is false
        // and any other value is true. Only title, tone and alert_type map NULL to null.
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        final boolean _tmpIsPreferred;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreferred);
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
        _item = new EntityAdhanPreference(_tmpTitleEn,_tmpIsPreferred,_tmpPrayerTypeId,_tmpTitle,_tmpTone,_tmpAlertType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow getAdhanPreferencesFlow() {
    final String _sql = "SELECT * FROM adhan_preference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired here and handed to the callable, which keeps it for every run and
    // releases it in its finalize. The array names the table whose changes make the Flow query
    // again.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"adhan_preference"}, new AdhanPreferenceListCallable(this, _statement));
  }

  // Looks up one preference by its TitleEng value. It returns null when no row matches, and the
  // first row the cursor yields when several do.
  @Override
  public EntityAdhanPreference getAdhanPreference(final String prayer) {
    final String _sql = "SELECT * FROM adhan_preference where TitleEng = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The prayer string fills the single placeholder, so it must equal the stored TitleEng. Under
    // SQLite's default text comparison that includes letter case.
    _statement.bindString(_argIndex, prayer);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "TitleEng");
      final int _cursorIndexOfPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred");
      final int _cursorIndexOfPrayerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_type_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTone = CursorUtil.getColumnIndexOrThrow(_cursor, "tone");
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
      final EntityAdhanPreference _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        final boolean _tmpIsPreferred;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreferred);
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
        _result = new EntityAdhanPreference(_tmpTitleEn,_tmpIsPreferred,_tmpPrayerTypeId,_tmpTitle,_tmpTone,_tmpAlertType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; is_preferred is converted to and from int inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
