package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Keeps no DAO instance: every get() fetches the database from appDbProvider and delegates to
 * DatabaseModule.
 */
public final class SelviDorAlarmDaoProvider implements inject.InstanceProvider<SelviDorAlarmDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public SelviDorAlarmDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SelviDorAlarmDao get() {
    return provideSelviDorAlarmDao(appDbProvider.get());
  }

  public static SelviDorAlarmDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads construct the same type.
    return new SelviDorAlarmDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static SelviDorAlarmDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new SelviDorAlarmDaoProvider(appDbProvider);
  }

  public static SelviDorAlarmDao provideSelviDorAlarmDao(AppDatabase appDb) {
    SelviDorAlarmDao dao = DatabaseModule.INSTANCE.provideSelviDorAlarmDao(appDb);
    // A null result from the module is checked before it reaches any caller.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
