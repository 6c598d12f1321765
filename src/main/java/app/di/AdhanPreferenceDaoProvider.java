/*
 * Builds an AdhanPreferenceDao for Dagger. get() takes an AppDatabase from the stored provider and
 * passes it to the static provideAdhanPreferenceDao, which asks DatabaseModule.INSTANCE for the
 * DAO and checks the result.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class AdhanPreferenceDaoProvider implements dagger.internal.Factory<AdhanPreferenceDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public AdhanPreferenceDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public AdhanPreferenceDao get() {
    // Nothing is cached here, so every call asks the database provider and the module again.
    return provideAdhanPreferenceDao(appDbProvider.get());
  }

  public static AdhanPreferenceDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads yield the same provider.
    return new AdhanPreferenceDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static AdhanPreferenceDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new AdhanPreferenceDaoProvider(appDbProvider);
  }

  public static AdhanPreferenceDao provideAdhanPreferenceDao(AppDatabase appDb) {
    AdhanPreferenceDao dao = DatabaseModule.INSTANCE.provideAdhanPreferenceDao(appDb);
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
