/*
 * Writes EntityMyLocation objects as rows of my_locations. EntityInsertionAdapter compiles the
 * statement from createQuery and calls bind once per entity. bind fills all twenty placeholders
 * every time, using bindNull for absent values, so a reused statement carries nothing over from
 * the previous entity.
 */
package ae.soldavik.database.my_location.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.location.EntityMyLocation;

/**
 * Binds one EntityMyLocation to the twenty-placeholder insert into my_locations.
 */
public final class MyLocationInsertAdapter extends EntityInsertionAdapter<EntityMyLocation> {
  final MyLocationDaoImpl dao;

  public MyLocationInsertAdapter(final MyLocationDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The column order fixes the indexes used in bind, from 1 for id to 20 for weather, so moving
    // a column here means renumbering bind. OR REPLACE deletes a row that conflicts on the key and
    // inserts the new one instead of failing.
    return "INSERT OR REPLACE INTO `my_locations` (`id`,`geo_location_id`,`address`,`city`,`country`,`city_ar`,`country_ar`,`created_on`,`device_id`,`is_primary`,`latitude`,`locality`,`longitude`,`modified_on`,`next_prayer_time`,`next_prayer_title`,`next_prayer_titleEng`,`sub_locality`,`timezone`,`weather`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final EntityMyLocation entity) {
    // id and geo_location_id are bound as numbers with no null branch.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getGeoLocationId());
    // Every text field follows this branch: for example, a null address binds NULL at index 3,
    // while a present one binds its string.
    if (entity.getAddress() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getAddress());
    }
    if (entity.getCity() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getCity());
    }
    if (entity.getCountry() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCountry());
    }
    if (entity.getCityLocalAr() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCityLocalAr());
    }
    if (entity.getCountryLocalAr() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCountryLocalAr());
    }
    if (entity.getCreatedOn() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getCreatedOn());
    }
    if (entity.getDeviceId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getDeviceId());
    }
    // is_primary is stored as 0/1, or NULL when unknown
    final Integer _tmp = entity.isPrimary() == null ? null : (entity.isPrimary() ? 1 : 0);
    // The callables read any nonzero value back as true, so 1 and 0 round-trip as true and false.
    if (_tmp == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmp);
    }
    // Coordinates are stored as text, not numbers, and come back as the same strings.
    if (entity.getLatitude() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getLatitude());
    }
    if (entity.getLocality() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getLocality());
    }
    if (entity.getLongitude() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getLongitude());
    }
    if (entity.getModifiedOn() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getModifiedOn());
    }
    if (entity.getNextPrayerTime() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getNextPrayerTime());
    }
    if (entity.getNextPrayerTitle() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getNextPrayerTitle());
    }
    if (entity.getNextPrayerTitleEng() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getNextPrayerTitleEng());
    }
    if (entity.getSubLocality() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getSubLocality());
    }
    if (entity.getTimezone() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getTimezone());
    }
    // Index 20 is the last placeholder; adding a column needs a new index here and matching
    // entries in createQuery's column and ? lists.
    if (entity.getWeather() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getWeather());
    }
  }
}
