package ae.soldavik.database.weather.prayer_by_day.dao;

import weather.model.WeatherEntity;

import androidx.room.l_2;
import androidx.room.x_2;

public final class WeatherByDaysInsertionAdapter extends l_2 {
  final WeatherByDaysDaoImpl daoImpl;

  public WeatherByDaysInsertionAdapter(WeatherByDaysDaoImpl daoImpl, x_2 __db) {
    super(__db);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE makes a row with an existing id overwrite the old one. Placeholders 1 to 5
    // must stay in the same order as the bind indexes below.
    return "INSERT OR REPLACE INTO `weather_table` (`id`,`day_weather`,`days_weather`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(R4.g_2 statement, Object entity) {
    bind(statement, (WeatherEntity) entity);
  }

  public void bind(R4.g_2 statement, WeatherEntity entity) {
    // Each column takes the same branch for a null field. The two JSON columns also take it when
    // the converter returns null.
    if (entity.getId() == null) {
      statement.A(1);
    } else {
      statement.M(1, entity.getId());
    }
    final String _tmp;
    if (entity.getDayWeather() == null) {
      _tmp = null;
    } else {
      _tmp = WeatherByDaysDaoImpl.accessDayConverters(daoImpl).objectToJson(entity.getDayWeather());
    }
    if (_tmp == null) {
      statement.A(2);
    } else {
      statement.q(2, _tmp);
    }
    final String _tmp_1;
    if (entity.getDaysWeather() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = WeatherByDaysDaoImpl.accessDaysConverters(daoImpl).objectToJson(entity.getDaysWeather());
    }
    if (_tmp_1 == null) {
      statement.A(3);
    } else {
      statement.q(3, _tmp_1);
    }
    if (entity.getLatitude() == null) {
      statement.A(4);
    } else {
      statement.w(entity.getLatitude(), 4);
    }
    if (entity.getLongitude() == null) {
      statement.A(5);
    } else {
      statement.w(entity.getLongitude(), 5);
    }
  }
}
