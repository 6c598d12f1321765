/*
 * Builds a WeatherByDaysDao for Dagger. get() reads an AppDatabase from appDbProvider and routes
 * it through the static provideWeatherByDayDao, which asks DatabaseModule.INSTANCE and null-checks
 * the answer.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class WeatherByDayDaoProvider implements dagger.internal.Factory<WeatherByDaysDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public WeatherByDayDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public WeatherByDaysDao get() {
    // The lookup runs again on every call; this factory holds only the database provider.
    return provideWeatherByDayDao(appDbProvider.get());
  }

  public static WeatherByDayDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads build the same type.
    return new WeatherByDayDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static WeatherByDayDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new WeatherByDayDaoProvider(appDbProvider);
  }

  public static WeatherByDaysDao provideWeatherByDayDao(AppDatabase appDb) {
    WeatherByDaysDao dao = DatabaseModule.INSTANCE.provideWeatherByDayDao(appDb);
    // A null DAO from the module fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
