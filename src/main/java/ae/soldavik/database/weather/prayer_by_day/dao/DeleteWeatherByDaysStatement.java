package ae.soldavik.database.weather.prayer_by_day.dao;

import androidx.room.D_2;
import androidx.room.x_2;

public final class DeleteWeatherByDaysStatement extends D_2 {
  final WeatherByDaysDaoImpl daoImpl;

  public DeleteWeatherByDaysStatement(WeatherByDaysDaoImpl daoImpl, x_2 __db) {
    super(__db);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    // Has no WHERE clause, so all rows are removed at once.
    final String _query = "DELETE FROM weather_table";
    return _query;
  }
}
