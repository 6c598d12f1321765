package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Nothing is cached: every get() obtains the database and calls DatabaseModule afresh.
 */
public final class PrayerAlarmDaoProvider implements inject.InstanceProvider<PrayerAlarmDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public PrayerAlarmDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerAlarmDao get() {
    return providePrayerAlarmDao(appDbProvider.get());
  }

  public static PrayerAlarmDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads build the same type.
    return new PrayerAlarmDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static PrayerAlarmDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new PrayerAlarmDaoProvider(appDbProvider);
  }

  public static PrayerAlarmDao providePrayerAlarmDao(AppDatabase appDb) {
    PrayerAlarmDao dao = DatabaseModule.INSTANCE.providePrayerAlarmDao(appDb);
    // A null DAO is checked here, before any caller receives it.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
