package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Holds only the database provider; every get() asks DatabaseModule for the DAO again.
 */
public final class WeatherByDayDaoProvider implements inject.InstanceProvider<WeatherByDaysDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public WeatherByDayDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public WeatherByDaysDao get() {
    return provideWeatherByDayDao(appDbProvider.get());
  }

  public static WeatherByDayDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads build the same type.
    return new WeatherByDayDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static WeatherByDayDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new WeatherByDayDaoProvider(appDbProvider);
  }

  public static WeatherByDaysDao provideWeatherByDayDao(AppDatabase appDb) {
    WeatherByDaysDao dao = DatabaseModule.INSTANCE.provideWeatherByDayDao(appDb);
    // The module's result is checked for null before it is handed out.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
