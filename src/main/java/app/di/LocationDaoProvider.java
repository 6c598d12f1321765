/*
 * Gives Dagger a MyLocationDao. get() reads an AppDatabase from appDbProvider and passes it to
 * provideLocationDao, which asks DatabaseModule.INSTANCE for the DAO and rejects null.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.my_location.dao.MyLocationDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class LocationDaoProvider implements dagger.internal.Factory<MyLocationDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public LocationDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public MyLocationDao get() {
    // No caching: each call asks the database provider and the module afresh.
    return provideLocationDao(appDbProvider.get());
  }

  public static LocationDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads produce the same provider.
    return new LocationDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static LocationDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new LocationDaoProvider(appDbProvider);
  }

  public static MyLocationDao provideLocationDao(AppDatabase appDb) {
    MyLocationDao dao = DatabaseModule.INSTANCE.provideLocationDao(appDb);
    // Turns a null from the module into an immediate NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
