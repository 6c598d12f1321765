/*
 * Provides a PrayerAlarmDao for injection. get() takes an AppDatabase from appDbProvider and
 * passes it to the static providePrayerAlarmDao, which delegates to DatabaseModule.INSTANCE and
 * null-checks the DAO.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PrayerAlarmDaoProvider implements dagger.internal.Factory<PrayerAlarmDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public PrayerAlarmDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerAlarmDao get() {
    // Every call asks the database provider and the module again; nothing is memoised.
    return providePrayerAlarmDao(appDbProvider.get());
  }

  public static PrayerAlarmDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads build the same type.
    return new PrayerAlarmDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static PrayerAlarmDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new PrayerAlarmDaoProvider(appDbProvider);
  }

  public static PrayerAlarmDao providePrayerAlarmDao(AppDatabase appDb) {
    PrayerAlarmDao dao = DatabaseModule.INSTANCE.providePrayerAlarmDao(appDb);
    // A null from the module fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
