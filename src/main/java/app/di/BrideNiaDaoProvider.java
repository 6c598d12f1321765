/*
 * Produces a BrideNiaDao for injection. get() pulls an AppDatabase from appDbProvider and routes
 * it through the static provideBrideNiaDao, which delegates to DatabaseModule.INSTANCE and checks
 * the result.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class BrideNiaDaoProvider implements dagger.internal.Factory<BrideNiaDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public BrideNiaDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BrideNiaDao get() {
    // Each call repeats the lookup; this factory keeps no instance of its own.
    return provideBrideNiaDao(appDbProvider.get());
  }

  public static BrideNiaDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads yield the same provider.
    return new BrideNiaDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static BrideNiaDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new BrideNiaDaoProvider(appDbProvider);
  }

  public static BrideNiaDao provideBrideNiaDao(AppDatabase appDb) {
    BrideNiaDao dao = DatabaseModule.INSTANCE.provideBrideNiaDao(appDb);
    // A null DAO from the module stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
