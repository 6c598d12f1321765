/*
 * Produces a PrayerTypeDao for injection. get() takes an AppDatabase from appDbProvider and routes
 * it through the static providePrayerTypeDao, which calls DatabaseModule.INSTANCE and rejects
 * null.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PrayerTypeDaoProvider implements dagger.internal.Factory<PrayerTypeDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public PrayerTypeDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerTypeDao get() {
    // Each call repeats the lookup, and this class stores no DAO.
    return providePrayerTypeDao(appDbProvider.get());
  }

  public static PrayerTypeDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads build the same type.
    return new PrayerTypeDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static PrayerTypeDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new PrayerTypeDaoProvider(appDbProvider);
  }

  public static PrayerTypeDao providePrayerTypeDao(AppDatabase appDb) {
    PrayerTypeDao dao = DatabaseModule.INSTANCE.providePrayerTypeDao(appDb);
    // A null from the module throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
