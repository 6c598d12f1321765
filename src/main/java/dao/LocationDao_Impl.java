/*
 * Runs the two read queries of the locations table on a RoomDatabase and turns each result cursor
 * into a list of EntityAllLocation. Each query method acquires a RoomSQLiteQuery, binds its
 * arguments, rejects a call made inside a suspending transaction, opens the cursor through DBUtil
 * and hands it to the shared row reader. The cursor is closed and the statement released in a
 * finally block, whether reading succeeds or throws. Nothing is cached, so every call reads the
 * database again.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.location3.EntityAllLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `locations` table of LocationDatabase. Both queries block the calling
 * thread and map every row of the cursor into an EntityAllLocation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // The database every query runs on, fixed at construction.
  private final RoomDatabase __db;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<EntityAllLocation> getAllCountry() {
    // Grouping by country_name collapses all places of a country into one row.
    final String _sql = "SELECT * FROM locations GROUP BY country_name ORDER BY country_name ASC";
    // Zero arguments are declared because this query has no placeholders; the statement comes from
    // Room's pool, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction, where
    // a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal, so the query cannot
    // be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLocations(_cursor);
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityAllLocation> getLocationList(final String query) {
    // "|| '%'" makes LIKE a prefix match, so "uni" matches "United Arab Emirates". The text is
    // bound twice, once for each LIKE.
    final String _sql = "SELECT * FROM locations WHERE country_name LIKE ? || '%' OR name LIKE ? || '%' GROUP BY country_name, name ORDER BY country_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds SQL NULL, and NULL || '%' is NULL, so neither LIKE matches and the list
    // is empty; an empty string instead becomes '%' and matches every row.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Placeholder positions are 1-based; position 2 is the name LIKE, bound to the same text as
    // the country LIKE.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLocations(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<EntityAllLocation> __readLocations(final Cursor _cursor) {
    // Column positions are looked up by name once, before the loop. Every column is nullable, so
    // each one checks for NULL first and passes it on as null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfNameLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_latin");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
    final int _cursorIndexOfElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
    // Sizing the list from getCount avoids regrowth; a cursor with no rows gives an empty list,
    // not null.
    final List<EntityAllLocation> _result = new ArrayList<EntityAllLocation>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits each row once and returns false
    // after the last.
    while(_cursor.moveToNext()) {
      final EntityAllLocation _item;
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      final String _tmpNameLatin;
      if (_cursor.isNull(_cursorIndexOfNameLatin)) {
        _tmpNameLatin = null;
      } else {
        _tmpNameLatin = _cursor.getString(_cursorIndexOfNameLatin);
      }
      final String _tmpLatitude;
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
      }
      final String _tmpLongitude;
      if (_cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
      }
      final String _tmpCountryCode;
      if (_cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
      }
      final String _tmpCountryName;
      if (_cursor.isNull(_cursorIndexOfCountryName)) {
        _tmpCountryName = null;
      } else {
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
      }
      final String _tmpRegion;
      if (_cursor.isNull(_cursorIndexOfRegion)) {
        _tmpRegion = null;
      } else {
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
      }
      final Integer _tmpElevation;
      if (_cursor.isNull(_cursorIndexOfElevation)) {
        _tmpElevation = null;
      } else {
        _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
      }
      final String _tmpTimezone;
      if (_cursor.isNull(_cursorIndexOfTimezone)) {
        _tmpTimezone = null;
      } else {
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
      }
      // Arguments follow the constructor's parameter order; latitude and longitude are passed on
      // as text, id and elevation as boxed integers.
      _item = new EntityAllLocation(_tmpId, _tmpName, _tmpNameLatin, _tmpLatitude, _tmpLongitude, _tmpCountryCode, _tmpCountryName, _tmpRegion, _tmpElevation, _tmpTimezone);
      _result.add(_item);
    }
    return _result;
  }

  // Room asks each DAO for the type converters it needs; this one needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
