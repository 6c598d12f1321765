package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.my_location.dao.MyLocationDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Stores only the database provider; each get() asks DatabaseModule for the DAO again.
 */
public final class LocationDaoProvider implements inject.InstanceProvider<MyLocationDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public LocationDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public MyLocationDao get() {
    return provideLocationDao(appDbProvider.get());
  }

  public static LocationDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads produce the same provider.
    return new LocationDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static LocationDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new LocationDaoProvider(appDbProvider);
  }

  public static MyLocationDao provideLocationDao(AppDatabase appDb) {
    MyLocationDao dao = DatabaseModule.INSTANCE.provideLocationDao(appDb);
    // A null DAO is checked here rather than passed on.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
