package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Nothing is cached here: each get() takes a fresh database from appDbProvider and calls
 * DatabaseModule.
 */
public final class PrayerCalculationDaoProvider implements inject.InstanceProvider<PrayerCalculationDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public PrayerCalculationDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerCalculationDao get() {
    return providePrayerCalculationDao(appDbProvider.get());
  }

  public static PrayerCalculationDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads yield the same provider.
    return new PrayerCalculationDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static PrayerCalculationDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new PrayerCalculationDaoProvider(appDbProvider);
  }

  public static PrayerCalculationDao providePrayerCalculationDao(AppDatabase appDb) {
    PrayerCalculationDao dao = DatabaseModule.INSTANCE.providePrayerCalculationDao(appDb);
    // The module's result is checked for null before any caller receives it.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
