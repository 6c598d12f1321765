/*
 * Implements the weather DAO on a RoomDatabase. Reads run SELECT * FROM weather_table and keep
 * only the first row, turning the two JSON text columns back into objects through converters
 * fetched lazily from the database. Upsert and delete run through CoroutinesRoom as transactional
 * callables, which reach this object's database, adapter, statement and converters through the
 * static access methods, so the constructor must build the adapter and delete statement before any
 * callable runs.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import kotlinx.coroutines.flow.Flow;

import app.weather.DayWeatherJsonMapper;
import app.weather.DaysWeatherJsonMapper;

import weather.model.EntityDayWeather;
import weather.model.EntityDaysWeather;
import weather.model.WeatherEntity;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

public final class WeatherByDaysDaoImpl implements WeatherByDaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEntityWeatherJsonModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherByDays;

  /**
   * Stays null until the first call to __weatherByDayConverters(), so read it only through that
   * method.
   */
  private DayWeatherJsonMapper __weatherByDayConverters;

  private DaysWeatherJsonMapper __weatherByDaysConverters;

  public WeatherByDaysDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityWeatherJsonModel = new WeatherByDaysInsertionAdapter(this, __db);
    this.__preparedStmtOfDeleteWeatherByDays = new DeleteWeatherByDaysStatement(this, __db);
  }

  /**
   * Synchronized so that callers on the query and write threads fetch the converter from the
   * database at most once and then share the cached instance.
   */
  private synchronized DayWeatherJsonMapper __weatherByDayConverters() {
    if (__weatherByDayConverters == null) {
      __weatherByDayConverters = __db.getTypeConverter(DayWeatherJsonMapper.class);
    }
    return __weatherByDayConverters;
  }

  private synchronized DaysWeatherJsonMapper __weatherByDaysConverters() {
    if (__weatherByDaysConverters == null) {
      __weatherByDaysConverters = __db.getTypeConverter(DaysWeatherJsonMapper.class);
    }
    return __weatherByDaysConverters;
  }

  // Accessors used by the adapter, statement and callables of this DAO.
  public static RoomDatabase accessDb(WeatherByDaysDaoImpl daoImpl) {
    return daoImpl.__db;
  }

  public static EntityInsertionAdapter accessInsertionAdapter(WeatherByDaysDaoImpl daoImpl) {
    return daoImpl.__insertionAdapterOfEntityWeatherJsonModel;
  }

  public static SharedSQLiteStatement accessDeleteStatement(WeatherByDaysDaoImpl daoImpl) {
    return daoImpl.__preparedStmtOfDeleteWeatherByDays;
  }

  /**
   * Goes through the lazy getter, so the adapter and the query callable trigger the same one-time
   * lookup as this class's own read.
   */
  public static DayWeatherJsonMapper accessDayConverters(WeatherByDaysDaoImpl daoImpl) {
    return daoImpl.__weatherByDayConverters();
  }

  public static DaysWeatherJsonMapper accessDaysConverters(WeatherByDaysDaoImpl daoImpl) {
    return daoImpl.__weatherByDaysConverters();
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(DayWeatherJsonMapper.class, DaysWeatherJsonMapper.class);
  }

  @Override
  public Object deleteWeatherByDays(final kotlin.coroutines.Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable as a transaction; its Unit result reaches the
    // caller through the continuation.
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteWeatherByDaysCallable(this), continuation);
  }

  @Override
  public WeatherEntity getWeatherByDays() {
    final String _sql = "SELECT * FROM weather_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Looking every column up by name first makes the read throw at once if the table lacks one,
      // instead of returning a half-filled entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "day_weather");
      final int _cursorIndexOfDaysWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "days_weather");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final WeatherEntity _result;
      // Only the first row is mapped; an empty table gives null and any further rows are ignored,
      // so two stored rows yield just the one the cursor lists first.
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
        // A NULL column skips the converter, so jsonToObject only ever receives non-null text.
        if (_tmp == null) {
          _tmpDayWeather = null;
        } else {
          _tmpDayWeather = __weatherByDayConverters().jsonToObject(_tmp);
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
          _tmpDaysWeather = __weatherByDaysConverters().jsonToObject(_tmp_1);
        }
        final Double _tmpLatitude;
        // Checking isNull first keeps a missing coordinate as null instead of whatever getDouble
        // reports for NULL.
        _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
        final Double _tmpLongitude;
        _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
        _result = new WeatherEntity(_tmpId,_tmpDayWeather,_tmpDaysWeather,_tmpLatitude,_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow getWeatherByDaysFlow() {
    final String _sql = "SELECT * FROM weather_table";
    // Unlike the blocking read, the query is not released here; the callable owns it because the
    // flow reruns it whenever weather_table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means the query runs outside a transaction; the table-name array tells Room which
    // writes should trigger a fresh emission.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"weather_table"}, new WeatherByDaysQueryCallable(this, _statement));
  }

  @Override
  public Object upsertWeatherByDays(final WeatherEntity weatherEntity,
      final kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new UpsertWeatherByDaysCallable(this, weatherEntity), continuation);
  }
}
