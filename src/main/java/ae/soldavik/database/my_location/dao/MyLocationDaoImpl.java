/*
 * Stores and reads rows of the my_locations table as EntityMyLocation objects through Room. The
 * writes are suspend calls handed to CoroutinesRoom.execute: upsert of a list, delete by
 * geo_location_id, and delete all. Each write's callable opens its own transaction and closes it
 * in a finally block. The reads come in two forms: blocking methods that run one query and return
 * a list or a single row, and Flow methods that run the same query again whenever Room reports
 * that my_locations changed. Every read converts columns the same way: nullable text passes
 * through as null, and is_primary is stored as an integer that maps to a nullable Boolean. The
 * insert adapter and the two delete statements are built once in the constructor and reused by
 * every call.
 */
package ae.soldavik.database.my_location.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.location.EntityMyLocation;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyLocationDaoImpl implements MyLocationDao {
  // Database that every query, statement and transaction here runs against. The same instance is
  // handed to the adapter and both statements, so they prepare their SQL on it.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor. It owns the INSERT OR REPLACE text and the
  // mapping of entity fields onto its twenty parameters, and only upsertMyLocation uses it.
  private final EntityInsertionAdapter<EntityMyLocation> __insertionAdapterOfEntityMyLocation;

  // Reusable delete-by-geo_location_id statement. Each use must acquire it, bind parameter 1, run
  // it and release it, so the next call can reuse the prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyLocation;

  // Reusable statement that empties the whole table. It has no parameters, so it is acquired, run
  // and released with nothing bound.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyLocations;

  // Builds the adapter and both statements once; each keeps its query text and is reused by the
  // methods below rather than rebuilt per call.
  public MyLocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass whose createQuery and bind must agree on parameter positions: the nth
    // column named in the query is filled by the bindXxx call with index n.
    this.__insertionAdapterOfEntityMyLocation = new EntityInsertionAdapter<EntityMyLocation>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: id is 1, geo_location_id
        // is 2, and so on up to weather at 20. nullif(?, 0) stores an id of 0 as NULL, so for an
        // auto-assigned integer key SQLite picks the row id, while a nonzero id targets that row.
        // OR REPLACE deletes any row that clashes on a unique or primary key and writes the new
        // one in its place, so one call both inserts and overwrites.
        return "INSERT OR REPLACE INTO `my_locations` (`id`,`geo_location_id`,`address`,`city`,`country`,`city_ar`,`country_ar`,`created_on`,`device_id`,`is_primary`,`latitude`,`locality`,`longitude`,`modified_on`,`next_prayer_time`,`next_prayer_title`,`next_prayer_titleEng`,`sub_locality`,`timezone`,`weather`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityMyLocation value) {
        // id and geo_location_id are bound directly with bindLong and no null check. The text
        // columns below bind SQL NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGeoLocationId());
        // Every text column follows the same pattern: a null getter result binds NULL at the
        // column's index, otherwise the string is bound. The index must match the column's place
        // in createQuery.
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getCityLocalAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityLocalAr());
        }
        if (value.getCountryLocalAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryLocalAr());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedOn());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        final Integer _tmp;
        // is_primary is a nullable Boolean stored as an integer with three states: null binds
        // NULL, true binds 1 and false binds 0. For example, an entity with isPrimary() == false
        // is written as 0, so the is_primary = 1 filter in the primary-location queries does not
        // select it.
        _tmp = value.isPrimary() == null ? null : (value.isPrimary() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // Latitude and longitude are bound as strings, not numbers, so the table holds them as
        // text and the read methods return them as strings.
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocality());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLongitude());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifiedOn());
        }
        if (value.getNextPrayerTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNextPrayerTime());
        }
        if (value.getNextPrayerTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNextPrayerTitle());
        }
        if (value.getNextPrayerTitleEng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNextPrayerTitleEng());
        }
        if (value.getSubLocality() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubLocality());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimezone());
        }
        // weather is parameter 20, the last placeholder. Adding a column means adding it to the
        // query text and binding it here at its new index.
        if (value.getWeather() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWeather());
        }
      }
    };
    // Holds only query text; the prepared statement behind it is shared and handed out by acquire.
    this.__preparedStmtOfDeleteMyLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes a geo_location_id, not the row id. Every row with that
        // geo_location_id is removed, so zero, one or several rows may go.
        final String _query = "DELETE FROM my_locations where geo_location_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMyLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of my_locations is deleted.
        final String _query = "DELETE FROM my_locations";
        return _query;
      }
    };
  }

  // Suspend upsert of a list that resolves, through the continuation, to the row ids in the same
  // order as the input entities. The true flag makes CoroutinesRoom.execute run the callable as a
  // transactional write. Seen from Java, the Object result is either the list or the coroutine
  // suspension marker.
  @Override
  public Object upsertMyLocation(final List<EntityMyLocation> entities,
      final Continuation<? super List<Long>> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction around the whole list makes the batch all-or-nothing. If any row fails,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and no entity from the
        // list stays written. An empty list commits an empty transaction and returns an empty
        // list.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfEntityMyLocation.insertAndReturnIdsList(entities);
          // This must run after the insert and before endTransaction. endTransaction in the
          // finally block commits only if this line was reached, so an exception from the insert
          // skips it and rolls everything back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Suspend delete of every row whose geo_location_id equals the argument. An id with no rows is
  // not an error, and the call still completes with Unit.
  @Override
  public Object deleteMyLocation(final long geoLocationId, final Continuation<? super Unit> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared statement; the outer finally releases it on every path, so a later
        // call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyLocation.acquire();
        int _argIndex = 1;
        // The value is bound before the transaction opens; parameter 1 is the only placeholder in
        // the DELETE query.
        _stmt.bindLong(_argIndex, geoLocationId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that executeUpdateDelete returns is not passed on; callers
            // receive only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Inner finally blocks run first, so the transaction ends before the statement is
            // released. A failed delete rolls back and the statement is still released.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMyLocation.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllMyLocations(final Continuation<? super Unit> arg0) {
    // Uses the same acquire, transaction and release sequence as deleteMyLocation, with nothing to
    // bind. On an empty table it deletes nothing and still returns Unit.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyLocations.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing on every path lets the next delete-all reuse the statement; without it,
          // later acquire calls cannot reuse the shared one.
          __preparedStmtOfDeleteAllMyLocations.release(_stmt);
        }
      }
    }, arg0);
  }

  // Blocking read of every row of my_locations, run on the calling thread. Rows come in whatever
  // order SQLite yields, since the query has no ORDER BY. An empty table gives an empty list,
  // never null.
  @Override
  public List<EntityMyLocation> getPreferredLocation() {
    final String _sql = "SELECT * FROM my_locations";
    // Takes a pooled query object with zero bind arguments. It goes back to the pool through
    // release in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made inside a suspending transaction context; if
    // it is, this line throws IllegalStateException instead of running the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing name, so a schema lacking any of these twenty
      // columns fails here rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_location_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCityAr = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ar");
      final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ar");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfNextPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_time");
      final int _cursorIndexOfNextPrayerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_title");
      final int _cursorIndexOfNextPrayerTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_titleEng");
      final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_locality");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      // Pre-sized to the cursor's row count, which is 0 for an empty table.
      final List<EntityMyLocation> _result = new ArrayList<EntityMyLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityMyLocation _item;
        final long _tmpId;
        // id and geo_location_id are read with getLong and no NULL check; only the text columns
        // and is_primary map SQL NULL to Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpGeoLocationId;
        _tmpGeoLocationId = _cursor.getLong(_cursorIndexOfGeoLocationId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCity_ar;
        if (_cursor.isNull(_cursorIndexOfCityAr)) {
          _tmpCity_ar = null;
        } else {
          _tmpCity_ar = _cursor.getString(_cursorIndexOfCityAr);
        }
        final String _tmpCountry_ar;
        if (_cursor.isNull(_cursorIndexOfCountryAr)) {
          _tmpCountry_ar = null;
        } else {
          _tmpCountry_ar = _cursor.getString(_cursorIndexOfCountryAr);
        }
        final String _tmpCreated_on;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreated_on = null;
        } else {
          _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpDevice_id;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDevice_id = null;
        } else {
          _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final Boolean _tmpIsPrimary;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPrimary)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        }
        // Turns the stored integer back into the nullable Boolean that bind wrote. NULL gives
        // null, 0 gives false, and any other value gives true. So a stored 2 reads as true, yet
        // the is_primary = 1 filter in the primary queries would not select that row.
        _tmpIsPrimary = _tmp == null ? null : _tmp != 0;
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpModified_on;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModified_on = null;
        } else {
          _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpNext_prayer_time;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTime)) {
          _tmpNext_prayer_time = null;
        } else {
          _tmpNext_prayer_time = _cursor.getString(_cursorIndexOfNextPrayerTime);
        }
        final String _tmpNext_prayer_title;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTitle)) {
          _tmpNext_prayer_title = null;
        } else {
          _tmpNext_prayer_title = _cursor.getString(_cursorIndexOfNextPrayerTitle);
        }
        final String _tmpNext_prayer_titleEng;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTitleEng)) {
          _tmpNext_prayer_titleEng = null;
        } else {
          _tmpNext_prayer_titleEng = _cursor.getString(_cursorIndexOfNextPrayerTitleEng);
        }
        final String _tmpSub_locality;
        if (_cursor.isNull(_cursorIndexOfSubLocality)) {
          _tmpSub_locality = null;
        } else {
          _tmpSub_locality = _cursor.getString(_cursorIndexOfSubLocality);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        // The constructor arguments follow the table's column order, the same order bind uses.
        // Swapping two string arguments would still compile and put data in the wrong field.
        _item = new EntityMyLocation(_tmpId,_tmpGeoLocationId,_tmpAddress,_tmpCity,_tmpCountry,_tmpCity_ar,_tmpCountry_ar,_tmpCreated_on,_tmpDevice_id,_tmpIsPrimary,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpModified_on,_tmpNext_prayer_time,_tmpNext_prayer_title,_tmpNext_prayer_titleEng,_tmpSub_locality,_tmpTimezone,_tmpWeather);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the row flagged as primary. It returns null when no row has is_primary = 1.
  // When several rows do, it returns only the first one the cursor yields, and with no ORDER BY
  // nothing decides which. Rows holding NULL or 0 in is_primary never match.
  @Override
  public EntityMyLocation getPrimaryLocation() {
    final String _sql = "SELECT * FROM my_locations where is_primary = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction check as in getPreferredLocation, made before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_location_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCityAr = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ar");
      final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ar");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfNextPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_time");
      final int _cursorIndexOfNextPrayerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_title");
      final int _cursorIndexOfNextPrayerTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_titleEng");
      final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_locality");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final EntityMyLocation _result;
      // moveToFirst reads at most one row; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpGeoLocationId;
        _tmpGeoLocationId = _cursor.getLong(_cursorIndexOfGeoLocationId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCity_ar;
        if (_cursor.isNull(_cursorIndexOfCityAr)) {
          _tmpCity_ar = null;
        } else {
          _tmpCity_ar = _cursor.getString(_cursorIndexOfCityAr);
        }
        final String _tmpCountry_ar;
        if (_cursor.isNull(_cursorIndexOfCountryAr)) {
          _tmpCountry_ar = null;
        } else {
          _tmpCountry_ar = _cursor.getString(_cursorIndexOfCountryAr);
        }
        final String _tmpCreated_on;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreated_on = null;
        } else {
          _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpDevice_id;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDevice_id = null;
        } else {
          _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final Boolean _tmpIsPrimary;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPrimary)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        }
        // The query matches only is_primary = 1, so in this branch the value reads as true.
        _tmpIsPrimary = _tmp == null ? null : _tmp != 0;
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpModified_on;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModified_on = null;
        } else {
          _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpNext_prayer_time;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTime)) {
          _tmpNext_prayer_time = null;
        } else {
          _tmpNext_prayer_time = _cursor.getString(_cursorIndexOfNextPrayerTime);
        }
        final String _tmpNext_prayer_title;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTitle)) {
          _tmpNext_prayer_title = null;
        } else {
          _tmpNext_prayer_title = _cursor.getString(_cursorIndexOfNextPrayerTitle);
        }
        final String _tmpNext_prayer_titleEng;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTitleEng)) {
          _tmpNext_prayer_titleEng = null;
        } else {
          _tmpNext_prayer_titleEng = _cursor.getString(_cursorIndexOfNextPrayerTitleEng);
        }
        final String _tmpSub_locality;
        if (_cursor.isNull(_cursorIndexOfSubLocality)) {
          _tmpSub_locality = null;
        } else {
          _tmpSub_locality = _cursor.getString(_cursorIndexOfSubLocality);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        // Argument order matches the column order used in bind and in the list reads above.
        _result = new EntityMyLocation(_tmpId,_tmpGeoLocationId,_tmpAddress,_tmpCity,_tmpCountry,_tmpCity_ar,_tmpCountry_ar,_tmpCreated_on,_tmpDevice_id,_tmpIsPrimary,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpModified_on,_tmpNext_prayer_time,_tmpNext_prayer_title,_tmpNext_prayer_titleEng,_tmpSub_locality,_tmpTimezone,_tmpWeather);
      } else {
        // With no matching row the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that runs the primary-location query when collected and again each time Room
  // reports a change to my_locations. Each emission is the single row or null, exactly as
  // getPrimaryLocation returns them. The raw Flow type hides that each element is an
  // EntityMyLocation or null.
  @Override
  public Flow getPrimaryLocationFlow() {
    final String _sql = "SELECT * FROM my_locations where is_primary = 1";
    // Acquired once per Flow, not once per emission. Every run of the callable reuses this query,
    // so it is released in the callable's finalize rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The String array names the tables
    // whose invalidation makes the Flow run the query again, so changes to other tables trigger no
    // new emission.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"my_locations"}, new Callable<EntityMyLocation>() {
      @Override
      public EntityMyLocation call() throws Exception {
        // Each run opens a fresh cursor over the same shared query and closes it in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up again on every run, because each run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGeoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_location_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCityAr = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ar");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ar");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfNextPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_time");
          final int _cursorIndexOfNextPrayerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_title");
          final int _cursorIndexOfNextPrayerTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_titleEng");
          final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_locality");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final EntityMyLocation _result;
          // As in getPrimaryLocation, only the first matching row is read; when none matches, the
          // Flow emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGeoLocationId;
            _tmpGeoLocationId = _cursor.getLong(_cursorIndexOfGeoLocationId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCity_ar;
            if (_cursor.isNull(_cursorIndexOfCityAr)) {
              _tmpCity_ar = null;
            } else {
              _tmpCity_ar = _cursor.getString(_cursorIndexOfCityAr);
            }
            final String _tmpCountry_ar;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountry_ar = null;
            } else {
              _tmpCountry_ar = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpCreated_on;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreated_on = null;
            } else {
              _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmpDevice_id;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDevice_id = null;
            } else {
              _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final Boolean _tmpIsPrimary;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrimary)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            }
            // The query matches only is_primary = 1, so in this branch the value reads as true.
            _tmpIsPrimary = _tmp == null ? null : _tmp != 0;
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpModified_on;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModified_on = null;
            } else {
              _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpNext_prayer_time;
            if (_cursor.isNull(_cursorIndexOfNextPrayerTime)) {
              _tmpNext_prayer_time = null;
            } else {
              _tmpNext_prayer_time = _cursor.getString(_cursorIndexOfNextPrayerTime);
            }
            final String _tmpNext_prayer_title;
            if (_cursor.isNull(_cursorIndexOfNextPrayerTitle)) {
              _tmpNext_prayer_title = null;
            } else {
              _tmpNext_prayer_title = _cursor.getString(_cursorIndexOfNextPrayerTitle);
            }
            final String _tmpNext_prayer_titleEng;
            if (_cursor.isNull(_cursorIndexOfNextPrayerTitleEng)) {
              _tmpNext_prayer_titleEng = null;
            } else {
              _tmpNext_prayer_titleEng = _cursor.getString(_cursorIndexOfNextPrayerTitleEng);
            }
            final String _tmpSub_locality;
            if (_cursor.isNull(_cursorIndexOfSubLocality)) {
              _tmpSub_locality = null;
            } else {
              _tmpSub_locality = _cursor.getString(_cursorIndexOfSubLocality);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpWeather;
            if (_cursor.isNull(_cursorIndexOfWeather)) {
              _tmpWeather = null;
            } else {
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            }
            _result = new EntityMyLocation(_tmpId,_tmpGeoLocationId,_tmpAddress,_tmpCity,_tmpCountry,_tmpCity_ar,_tmpCountry_ar,_tmpCreated_on,_tmpDevice_id,_tmpIsPrimary,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpModified_on,_tmpNext_prayer_time,_tmpNext_prayer_title,_tmpNext_prayer_titleEng,_tmpSub_locality,_tmpTimezone,_tmpWeather);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays acquired for the next run.
          _cursor.close();
        }
      }

      // Returns the shared query to Room's pool once the callable is garbage collected, at a time
      // the JVM chooses. Until then the query object stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of getPreferredLocation. It emits the full list of rows, empty when the table is
  // empty, on collection and again after any change Room reports for my_locations, such as an
  // upsert or either delete above.
  @Override
  public Flow getPreferredLocationFlow() {
    final String _sql = "SELECT * FROM my_locations";
    // One pooled query serves every run of this Flow and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"my_locations"}, new Callable<List<EntityMyLocation>>() {
      @Override
      public List<EntityMyLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGeoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_location_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCityAr = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ar");
          final int _cursorIndexOfCountryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ar");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfNextPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_time");
          final int _cursorIndexOfNextPrayerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_title");
          final int _cursorIndexOfNextPrayerTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "next_prayer_titleEng");
          final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_locality");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          // Sized to this run's row count. Each run builds a new list, so a later run never alters
          // a list already emitted.
          final List<EntityMyLocation> _result = new ArrayList<EntityMyLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityMyLocation _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGeoLocationId;
            _tmpGeoLocationId = _cursor.getLong(_cursorIndexOfGeoLocationId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCity_ar;
            if (_cursor.isNull(_cursorIndexOfCityAr)) {
              _tmpCity_ar = null;
            } else {
              _tmpCity_ar = _cursor.getString(_cursorIndexOfCityAr);
            }
            final String _tmpCountry_ar;
            if (_cursor.isNull(_cursorIndexOfCountryAr)) {
              _tmpCountry_ar = null;
            } else {
              _tmpCountry_ar = _cursor.getString(_cursorIndexOfCountryAr);
            }
            final String _tmpCreated_on;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreated_on = null;
            } else {
              _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmpDevice_id;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDevice_id = null;
            } else {
              _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final Boolean _tmpIsPrimary;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrimary)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            }
            // Same three-way mapping as in getPreferredLocation: NULL to null, 0 to false,
            // anything else to true.
            _tmpIsPrimary = _tmp == null ? null : _tmp != 0;
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpModified_on;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModified_on = null;
            } else {
              _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpNext_prayer_time;
            if (_cursor.isNull(_cursorIndexOfNextPrayerTime)) {
              _tmpNext_prayer_time = null;
            } else {
              _tmpNext_prayer_time = _cursor.getString(_cursorIndexOfNextPrayerTime);
            }
            final String _tmpNext_prayer_title;
            if (_cursor.isNull(_cursorIndexOfNextPrayerTitle)) {
              _tmpNext_prayer_title = null;
            } else {
              _tmpNext_prayer_title = _cursor.getString(_cursorIndexOfNextPrayerTitle);
            }
            final String _tmpNext_prayer_titleEng;
            if (_cursor.isNull(_cursorIndexOfNextPrayerTitleEng)) {
              _tmpNext_prayer_titleEng = null;
            } else {
              _tmpNext_prayer_titleEng = _cursor.getString(_cursorIndexOfNextPrayerTitleEng);
            }
            final String _tmpSub_locality;
            if (_cursor.isNull(_cursorIndexOfSubLocality)) {
              _tmpSub_locality = null;
            } else {
              _tmpSub_locality = _cursor.getString(_cursorIndexOfSubLocality);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpWeather;
            if (_cursor.isNull(_cursorIndexOfWeather)) {
              _tmpWeather = null;
            } else {
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            }
            // Argument order must match the column order used in bind.
            _item = new EntityMyLocation(_tmpId,_tmpGeoLocationId,_tmpAddress,_tmpCity,_tmpCountry,_tmpCity_ar,_tmpCountry_ar,_tmpCreated_on,_tmpDevice_id,_tmpIsPrimary,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpModified_on,_tmpNext_prayer_time,_tmpNext_prayer_title,_tmpNext_prayer_titleEng,_tmpSub_locality,_tmpTimezone,_tmpWeather);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays acquired for later runs.
          _cursor.close();
        }
      }

      // The only release of the query acquired in getPreferredLocationFlow, because call only
      // closes cursors.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Static accessors for the callables and statements of this package that work on this DAO.
  static RoomDatabase getDatabase(MyLocationDaoImpl dao) {
    return dao.__db;
  }

  // Callers that insert through this adapter outside upsertMyLocation need to open their own
  // transaction, as upsertMyLocation does around its batch.
  static EntityInsertionAdapter<EntityMyLocation> getInsertionAdapter(MyLocationDaoImpl dao) {
    return dao.__insertionAdapterOfEntityMyLocation;
  }

  // The returned statement follows the acquire, bind, run and release order used in
  // deleteMyLocation; without a release, later acquire calls cannot reuse the shared statement.
  static SharedSQLiteStatement getDeleteStatement(MyLocationDaoImpl dao) {
    return dao.__preparedStmtOfDeleteMyLocation;
  }

  // The statement has no parameters; it still needs acquire before use and release after it.
  static SharedSQLiteStatement getDeleteAllStatement(MyLocationDaoImpl dao) {
    return dao.__preparedStmtOfDeleteAllMyLocations;
  }

  // Reports that no type converter classes are needed; is_primary is converted between Boolean and
  // integer inline by the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
