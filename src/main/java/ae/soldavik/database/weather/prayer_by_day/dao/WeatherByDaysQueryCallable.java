/*
 * Runs the observed weather_table query each time the flow asks for it and maps the first row into
 * a WeatherEntity, or null when the table is empty. It reuses one RoomSQLiteQuery across calls and
 * reads the database and JSON converters through the DAO's static accessors; the query goes back
 * to Room's pool only when this object is finalized.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import weather.model.EntityDayWeather;
import weather.model.EntityDaysWeather;
import weather.model.WeatherEntity;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class WeatherByDaysQueryCallable implements Callable<WeatherEntity> {
  final WeatherByDaysDaoImpl daoImpl;
  final RoomSQLiteQuery statement;

  public WeatherByDaysQueryCallable(WeatherByDaysDaoImpl daoImpl, RoomSQLiteQuery statement) {
    this.daoImpl = daoImpl;
    this.statement = statement;
  }

  @Override
  public WeatherEntity call() {
    // The statement is not released after the query, since the same callable runs again on each
    // table change.
    final Cursor _cursor = androidx.room.util.DBUtil.query(WeatherByDaysDaoImpl.accessDb(daoImpl), statement, false);
    try {
      // Column indices are resolved by name on every call and throw if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "day_weather");
      final int _cursorIndexOfDaysWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "days_weather");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final WeatherEntity _result;
      // Only the first row is read; extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final EntityDayWeather _tmpDayWeather;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDayWeather)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDayWeather);
        }
        // NULL text never reaches the converter; the field simply stays null.
        if (_tmp == null) {
          _tmpDayWeather = null;
        } else {
          _tmpDayWeather = WeatherByDaysDaoImpl.accessDayConverters(daoImpl).jsonToObject(_tmp);
        }
        final EntityDaysWeather _tmpDaysWeather;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysWeather)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysWeather);
        }
        if (_tmp_1 == null) {
          _tmpDaysWeather = null;
        } else {
          _tmpDaysWeather = WeatherByDaysDaoImpl.accessDaysConverters(daoImpl).jsonToObject(_tmp_1);
        }
        final Double _tmpLatitude;
        // isNull is checked first so a stored NULL coordinate stays null in the entity.
        _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
        final Double _tmpLongitude;
        _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
        _result = new WeatherEntity(_tmpId,_tmpDayWeather,_tmpDaysWeather,_tmpLatitude,_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the statement outlives this call.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    statement.release();
  }
}
