package ae.soldavik.database.weather.prayer_by_day.dao;

import util.p_2;

import java.util.concurrent.Callable;

public final class DeleteWeatherByDaysCallable implements Callable<p_2> {
  final WeatherByDaysDaoImpl daoImpl;

  public DeleteWeatherByDaysCallable(WeatherByDaysDaoImpl daoImpl) {
    this.daoImpl = daoImpl;
  }

  @Override
  public p_2 call() {
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // given back even when the delete or commit throws.
    final R4.g_2 _stmt = WeatherByDaysDaoImpl.accessDeleteStatement(daoImpl).acquire();
    try {
      WeatherByDaysDaoImpl.accessDb(daoImpl).beginTransaction();
      try {
        _stmt.x();
        WeatherByDaysDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
        return p_2.a;
      } finally {
        WeatherByDaysDaoImpl.accessDb(daoImpl).endTransaction();
      }
    } finally {
      WeatherByDaysDaoImpl.accessDeleteStatement(daoImpl).release(_stmt);
    }
  }
}
