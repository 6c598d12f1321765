package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Keeps only the database provider; each get() asks DatabaseModule for the DAO again.
 */
public final class PrayerByDayDaoProvider implements inject.InstanceProvider<PrayerByDayDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public PrayerByDayDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerByDayDao get() {
    return providePrayerByDayDao(appDbProvider.get());
  }

  public static PrayerByDayDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads produce the same provider.
    return new PrayerByDayDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static PrayerByDayDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new PrayerByDayDaoProvider(appDbProvider);
  }

  public static PrayerByDayDao providePrayerByDayDao(AppDatabase appDb) {
    PrayerByDayDao dao = DatabaseModule.INSTANCE.providePrayerByDayDao(appDb);
    // The module's result is checked for null before it is returned.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
