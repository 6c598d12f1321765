/*
 * Clears weather_table as one write transaction and returns Unit so a coroutine can await it.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteWeatherByDaysCallable implements Callable<Unit> {
  final WeatherByDaysDaoImpl daoImpl;

  public DeleteWeatherByDaysCallable(WeatherByDaysDaoImpl daoImpl) {
    this.daoImpl = daoImpl;
  }

  @Override
  public Unit call() {
    // The shared delete statement is borrowed here and given back in the outer finally, after
    // endTransaction, so a throwing delete neither keeps it nor leaves the transaction open.
    final SupportSQLiteStatement _stmt = WeatherByDaysDaoImpl.accessDeleteStatement(daoImpl).acquire();
    try {
      WeatherByDaysDaoImpl.accessDb(daoImpl).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        WeatherByDaysDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        WeatherByDaysDaoImpl.accessDb(daoImpl).endTransaction();
      }
    } finally {
      WeatherByDaysDaoImpl.accessDeleteStatement(daoImpl).release(_stmt);
    }
  }
}
