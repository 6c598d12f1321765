/*
 * Supplies a SelviDorAlarmDao to Dagger. get() pulls an AppDatabase from appDbProvider and hands
 * it to the static provideSelviDorAlarmDao, which delegates to DatabaseModule.INSTANCE and
 * null-checks the result.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class SelviDorAlarmDaoProvider implements dagger.internal.Factory<SelviDorAlarmDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public SelviDorAlarmDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SelviDorAlarmDao get() {
    // The database is fetched again on each call, and the DAO is not kept between calls.
    return provideSelviDorAlarmDao(appDbProvider.get());
  }

  public static SelviDorAlarmDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Adapts the javax.inject.Provider so both overloads construct the same type.
    return new SelviDorAlarmDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static SelviDorAlarmDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new SelviDorAlarmDaoProvider(appDbProvider);
  }

  public static SelviDorAlarmDao provideSelviDorAlarmDao(AppDatabase appDb) {
    SelviDorAlarmDao dao = DatabaseModule.INSTANCE.provideSelviDorAlarmDao(appDb);
    // If the module returns null, Dagger's check throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
