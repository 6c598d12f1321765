/*
 * Holds the reusable statement that empties weather_table; Room's SharedSQLiteStatement builds it
 * from createQuery and lends it out through acquire and release.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteWeatherByDaysStatement extends SharedSQLiteStatement {
  final WeatherByDaysDaoImpl daoImpl;

  public DeleteWeatherByDaysStatement(WeatherByDaysDaoImpl daoImpl, RoomDatabase __db) {
    super(__db);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM weather_table";
    return _query;
  }
}
