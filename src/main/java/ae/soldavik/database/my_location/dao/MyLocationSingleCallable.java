/*
 * Runs a prepared query against the DAO's database and builds an EntityMyLocation from the first
 * row only. Column indexes are looked up by name before anything is read, and fields are converted
 * exactly as in MyLocationListCallable, with NULL columns becoming null. The cursor is closed once
 * the row is built or found missing. The query object is held until finalize, so the same callable
 * can run the query again.
 */
package ae.soldavik.database.my_location.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.location.EntityMyLocation;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

/**
 * Maps the first row of a query on my_locations to a EntityMyLocation, or returns null when the query
 * finds no row.
 */
public final class MyLocationSingleCallable implements Callable<EntityMyLocation> {
  /**
   * Owning DAO, used only to reach its database through MyLocationDaoImpl.getDatabase.
   */
  final MyLocationDaoImpl dao;

  /**
   * Bound query kept across calls and released only in finalize.
   */
  final RoomSQLiteQuery statement;

  public MyLocationSingleCallable(final MyLocationDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public EntityMyLocation call() {
    // Passing false keeps DBUtil.query from copying the cursor into memory, so rows come straight
    // from the cursor closed below.
    final Cursor _cursor = DBUtil.query(MyLocationDaoImpl.getDatabase(dao), statement, false);
    try {
      // All twenty columns must be in the result or getColumnIndexOrThrow throws, even when the
      // query returns no rows; the cursor still closes through finally.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_location_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCityLocalAr = CursorUtil.getColumnIndexOrThrow(_cursor, "city_ar");
      final int _cursorIndexOfCountryLocalAr = CursorUtil.getColumnIndexOrThrow(_cursor, "country_ar");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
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
      // Declared final and assigned on both branches below, so every path yields exactly one
      // value.
      final EntityMyLocation _result;
      // Only the first row is read: a query matching three rows yields the first and ignores the
      // other two, so the query's ordering decides which row is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id and geo_location_id go into primitive longs with no null test.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpGeoLocationId;
        _tmpGeoLocationId = _cursor.getLong(_cursorIndexOfGeoLocationId);
        final String _tmpAddress;
        // Checking isNull first turns SQL NULL into Java null; every text field repeats this
        // branch.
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
        final String _tmpCityLocalAr;
        if (_cursor.isNull(_cursorIndexOfCityLocalAr)) {
          _tmpCityLocalAr = null;
        } else {
          _tmpCityLocalAr = _cursor.getString(_cursorIndexOfCityLocalAr);
        }
        final String _tmpCountryLocalAr;
        if (_cursor.isNull(_cursorIndexOfCountryLocalAr)) {
          _tmpCountryLocalAr = null;
        } else {
          _tmpCountryLocalAr = _cursor.getString(_cursorIndexOfCountryLocalAr);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final Boolean _tmpIsPrimary;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPrimary)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
        }
        // Zero maps to false, any nonzero value such as 1 maps to true, and NULL maps to null, so
        // the entity can tell an unset flag from false.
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
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpNextPrayerTime;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTime)) {
          _tmpNextPrayerTime = null;
        } else {
          _tmpNextPrayerTime = _cursor.getString(_cursorIndexOfNextPrayerTime);
        }
        final String _tmpNextPrayerTitle;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTitle)) {
          _tmpNextPrayerTitle = null;
        } else {
          _tmpNextPrayerTitle = _cursor.getString(_cursorIndexOfNextPrayerTitle);
        }
        final String _tmpNextPrayerTitleEng;
        if (_cursor.isNull(_cursorIndexOfNextPrayerTitleEng)) {
          _tmpNextPrayerTitleEng = null;
        } else {
          _tmpNextPrayerTitleEng = _cursor.getString(_cursorIndexOfNextPrayerTitleEng);
        }
        final String _tmpSubLocality;
        if (_cursor.isNull(_cursorIndexOfSubLocality)) {
          _tmpSubLocality = null;
        } else {
          _tmpSubLocality = _cursor.getString(_cursorIndexOfSubLocality);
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
        // Argument order must match the entity constructor and the insert's column order; mixing
        // up two String arguments would compile yet swap their fields.
        _result = new EntityMyLocation(_tmpId,_tmpGeoLocationId,_tmpAddress,_tmpCity,_tmpCountry,_tmpCityLocalAr,_tmpCountryLocalAr,_tmpCreatedOn,_tmpDeviceId,_tmpIsPrimary,_tmpLatitude,_tmpLocality,_tmpLongitude,_tmpModifiedOn,_tmpNextPrayerTime,_tmpNextPrayerTitle,_tmpNextPrayerTitleEng,_tmpSubLocality,_tmpTimezone,_tmpWeather);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing here covers the found case, the empty case and any exception during mapping; the
      // query is left for finalize.
      _cursor.close();
    }
  }

  // Hands the query back to Room's pool once this callable is collected.
  @Override
  public void finalize() {
    statement.release();
  }
}
