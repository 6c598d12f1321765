package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Keeps no DAO instance: every get() fetches the database from appDbProvider and asks
 * DatabaseModule again.
 */
public final class BrideNiaAlarmDaoProvider implements inject.InstanceProvider<BrideNiaAlarmDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public BrideNiaAlarmDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BrideNiaAlarmDao get() {
    return provideBrideNiaAlarmDao(appDbProvider.get());
  }

  public static BrideNiaAlarmDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Adapts the SourceProvider so both overloads construct the same type.
    return new BrideNiaAlarmDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static BrideNiaAlarmDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new BrideNiaAlarmDaoProvider(appDbProvider);
  }

  public static BrideNiaAlarmDao provideBrideNiaAlarmDao(AppDatabase appDb) {
    BrideNiaAlarmDao dao = DatabaseModule.INSTANCE.provideBrideNiaAlarmDao(appDb);
    // A null result from the module is checked here before any caller receives it.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
