package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Stores only the database provider; every get() asks DatabaseModule for the DAO again.
 */
public final class PrayerTypeDaoProvider implements inject.InstanceProvider<PrayerTypeDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public PrayerTypeDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerTypeDao get() {
    return providePrayerTypeDao(appDbProvider.get());
  }

  public static PrayerTypeDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads build the same type.
    return new PrayerTypeDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static PrayerTypeDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new PrayerTypeDaoProvider(appDbProvider);
  }

  public static PrayerTypeDao providePrayerTypeDao(AppDatabase appDb) {
    PrayerTypeDao dao = DatabaseModule.INSTANCE.providePrayerTypeDao(appDb);
    // A null DAO is checked here, before it is handed out.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
