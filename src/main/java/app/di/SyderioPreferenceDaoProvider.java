/*
 * Provides a SyderioPreferenceDao for injection. get() takes an AppDatabase from appDbProvider and
 * passes it to provideSyderioPreferenceDao, which calls DatabaseModule.INSTANCE and checks that
 * the returned DAO is not null.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class SyderioPreferenceDaoProvider implements dagger.internal.Factory<SyderioPreferenceDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public SyderioPreferenceDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SyderioPreferenceDao get() {
    // Each call asks the database provider and the module afresh, because nothing is cached in
    // this factory.
    return provideSyderioPreferenceDao(appDbProvider.get());
  }

  public static SyderioPreferenceDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads build the same type.
    return new SyderioPreferenceDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static SyderioPreferenceDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new SyderioPreferenceDaoProvider(appDbProvider);
  }

  public static SyderioPreferenceDao provideSyderioPreferenceDao(AppDatabase appDb) {
    SyderioPreferenceDao dao = DatabaseModule.INSTANCE.provideSyderioPreferenceDao(appDb);
    // A null from the module is stopped here as a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
