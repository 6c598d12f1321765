/*
 * Hands Dagger a PrayerByDayDao. get() reads an AppDatabase from appDbProvider and routes it
 * through providePrayerByDayDao, which calls DatabaseModule.INSTANCE and rejects a null result.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PrayerByDayDaoProvider implements dagger.internal.Factory<PrayerByDayDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public PrayerByDayDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerByDayDao get() {
    // The lookup runs on each call; this factory holds only the database provider.
    return providePrayerByDayDao(appDbProvider.get());
  }

  public static PrayerByDayDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads produce the same provider.
    return new PrayerByDayDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static PrayerByDayDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new PrayerByDayDaoProvider(appDbProvider);
  }

  public static PrayerByDayDao providePrayerByDayDao(AppDatabase appDb) {
    PrayerByDayDao dao = DatabaseModule.INSTANCE.providePrayerByDayDao(appDb);
    // If the module gives back null, a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
