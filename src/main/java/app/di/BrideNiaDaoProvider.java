package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Nothing is cached: each get() takes the database from appDbProvider and calls DatabaseModule
 * anew.
 */
public final class BrideNiaDaoProvider implements inject.InstanceProvider<BrideNiaDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public BrideNiaDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BrideNiaDao get() {
    return provideBrideNiaDao(appDbProvider.get());
  }

  public static BrideNiaDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads yield the same provider.
    return new BrideNiaDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static BrideNiaDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new BrideNiaDaoProvider(appDbProvider);
  }

  public static BrideNiaDao provideBrideNiaDao(AppDatabase appDb) {
    BrideNiaDao dao = DatabaseModule.INSTANCE.provideBrideNiaDao(appDb);
    // A null DAO is checked here rather than passed on.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
