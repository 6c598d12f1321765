/*
 * Supplies a BrideNiaAlarmDao to the Dagger graph. get() reads an AppDatabase from appDbProvider
 * and sends it through provideBrideNiaAlarmDao, which asks DatabaseModule.INSTANCE and null-checks
 * the answer.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class BrideNiaAlarmDaoProvider implements dagger.internal.Factory<BrideNiaAlarmDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public BrideNiaAlarmDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BrideNiaAlarmDao get() {
    // The database is fetched again on each call, and no DAO is kept between calls.
    return provideBrideNiaAlarmDao(appDbProvider.get());
  }

  public static BrideNiaAlarmDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads construct the same type.
    return new BrideNiaAlarmDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static BrideNiaAlarmDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new BrideNiaAlarmDaoProvider(appDbProvider);
  }

  public static BrideNiaAlarmDao provideBrideNiaAlarmDao(AppDatabase appDb) {
    BrideNiaAlarmDao dao = DatabaseModule.INSTANCE.provideBrideNiaAlarmDao(appDb);
    // If the module returns null, Dagger's check throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
