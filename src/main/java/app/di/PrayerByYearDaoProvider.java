package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Holds no DAO: every get() fetches the database and delegates to DatabaseModule anew.
 */
public final class PrayerByYearDaoProvider implements inject.InstanceProvider<PrayerByYearDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public PrayerByYearDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerByYearDao get() {
    return providePrayerByYearDao(appDbProvider.get());
  }

  public static PrayerByYearDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads construct the same type.
    return new PrayerByYearDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static PrayerByYearDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new PrayerByYearDaoProvider(appDbProvider);
  }

  public static PrayerByYearDao providePrayerByYearDao(AppDatabase appDb) {
    PrayerByYearDao dao = DatabaseModule.INSTANCE.providePrayerByYearDao(appDb);
    // A null DAO from the module is checked here rather than passed on.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
