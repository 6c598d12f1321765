/*
 * Builds a PrayerByYearDao for Dagger. get() pulls an AppDatabase from appDbProvider and passes it
 * to the static providePrayerByYearDao, which asks DatabaseModule.INSTANCE and checks the result.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PrayerByYearDaoProvider implements dagger.internal.Factory<PrayerByYearDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public PrayerByYearDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerByYearDao get() {
    // No instance is kept, so each call goes back to the database provider and the module.
    return providePrayerByYearDao(appDbProvider.get());
  }

  public static PrayerByYearDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads construct the same type.
    return new PrayerByYearDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static PrayerByYearDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new PrayerByYearDaoProvider(appDbProvider);
  }

  public static PrayerByYearDao providePrayerByYearDao(AppDatabase appDb) {
    PrayerByYearDao dao = DatabaseModule.INSTANCE.providePrayerByYearDao(appDb);
    // A null DAO from the module stops here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
