/*
 * Writes one WeatherEntity through the DAO's insertion adapter inside a write transaction and
 * returns the row id the insert reports.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import weather.model.WeatherEntity;

import java.util.concurrent.Callable;

public final class UpsertWeatherByDaysCallable implements Callable<Long> {
  final WeatherByDaysDaoImpl daoImpl;
  final WeatherEntity entity;

  public UpsertWeatherByDaysCallable(WeatherByDaysDaoImpl daoImpl, WeatherEntity entity) {
    this.daoImpl = daoImpl;
    this.entity = entity;
  }

  @Override
  public Long call() {
    Long _result;
    WeatherByDaysDaoImpl.accessDb(daoImpl).beginTransaction();
    try {
      // The adapter's INSERT OR REPLACE means an existing id replaces its row; on a throw,
      // endTransaction runs without setTransactionSuccessful and the write rolls back.
      _result = WeatherByDaysDaoImpl.accessInsertionAdapter(daoImpl).insertAndReturnId(entity);
      WeatherByDaysDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
    } finally {
      WeatherByDaysDaoImpl.accessDb(daoImpl).endTransaction();
    }
    return _result;
  }
}
