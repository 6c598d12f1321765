package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Holds no DAO itself: each get() fetches the database from appDbProvider and asks DatabaseModule
 * again.
 */
public final class AdhanPreferenceDaoProvider implements inject.InstanceProvider<AdhanPreferenceDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public AdhanPreferenceDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public AdhanPreferenceDao get() {
    return provideAdhanPreferenceDao(appDbProvider.get());
  }

  public static AdhanPreferenceDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads yield the same provider.
    return new AdhanPreferenceDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static AdhanPreferenceDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new AdhanPreferenceDaoProvider(appDbProvider);
  }

  public static AdhanPreferenceDao provideAdhanPreferenceDao(AppDatabase appDb) {
    AdhanPreferenceDao dao = DatabaseModule.INSTANCE.provideAdhanPreferenceDao(appDb);
    // A null DAO is checked here, before any caller receives it.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
