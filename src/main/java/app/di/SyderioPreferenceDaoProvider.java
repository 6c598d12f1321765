package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Nothing is cached here: every get() takes a fresh database from appDbProvider and calls
 * DatabaseModule.
 */
public final class SyderioPreferenceDaoProvider implements inject.InstanceProvider<SyderioPreferenceDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public SyderioPreferenceDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SyderioPreferenceDao get() {
    return provideSyderioPreferenceDao(appDbProvider.get());
  }

  public static SyderioPreferenceDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads build the same type.
    return new SyderioPreferenceDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static SyderioPreferenceDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new SyderioPreferenceDaoProvider(appDbProvider);
  }

  public static SyderioPreferenceDao provideSyderioPreferenceDao(AppDatabase appDb) {
    SyderioPreferenceDao dao = DatabaseModule.INSTANCE.provideSyderioPreferenceDao(appDb);
    // The module's result is checked for null before it is returned.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
