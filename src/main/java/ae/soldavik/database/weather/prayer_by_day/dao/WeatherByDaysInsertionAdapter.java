/*
 * Binds one WeatherEntity to the five placeholders of an INSERT OR REPLACE into weather_table, so
 * a row with an existing id is overwritten. The two nested weather objects are stored as JSON text
 * via the DAO's converters, and every null property becomes SQL NULL.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import weather.model.WeatherEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class WeatherByDaysInsertionAdapter extends EntityInsertionAdapter {
  final WeatherByDaysDaoImpl daoImpl;

  public WeatherByDaysInsertionAdapter(WeatherByDaysDaoImpl daoImpl, RoomDatabase __db) {
    super(__db);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `weather_table` (`id`,`day_weather`,`days_weather`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entity) {
    // Room calls this untyped form; the cast throws ClassCastException for anything other than a
    // WeatherEntity.
    bind(statement, (WeatherEntity) entity);
  }

  public void bind(SupportSQLiteStatement statement, WeatherEntity entity) {
    // Placeholders are numbered from 1 in createQuery's column order: id, day_weather,
    // days_weather, latitude, longitude.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    final String _tmp;
    if (entity.getDayWeather() == null) {
      _tmp = null;
    } else {
      _tmp = WeatherByDaysDaoImpl.accessDayConverters(daoImpl).objectToJson(entity.getDayWeather());
    }
    // Checked apart from the entity field because the converter may itself return null, and
    // bindString does not accept null.
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    final String _tmp_1;
    if (entity.getDaysWeather() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = WeatherByDaysDaoImpl.accessDaysConverters(daoImpl).objectToJson(entity.getDaysWeather());
    }
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_1);
    }
    if (entity.getLatitude() == null) {
      statement.bindNull(4);
    } else {
      statement.bindDouble(4, entity.getLatitude());
    }
    if (entity.getLongitude() == null) {
      statement.bindNull(5);
    } else {
      statement.bindDouble(5, entity.getLongitude());
    }
  }
}
