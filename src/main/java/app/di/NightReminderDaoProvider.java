/*
 * Supplies a SelviDorReminderDao to Dagger. get() takes an AppDatabase from appDbProvider and
 * hands it to provideNightReminderDao, which calls DatabaseModule.INSTANCE and checks that the
 * result is not null.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class NightReminderDaoProvider implements dagger.internal.Factory<SelviDorReminderDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public NightReminderDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SelviDorReminderDao get() {
    // The database is requested again on every call, and the result is not stored.
    return provideNightReminderDao(appDbProvider.get());
  }

  public static NightReminderDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads yield the same provider.
    return new NightReminderDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static NightReminderDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new NightReminderDaoProvider(appDbProvider);
  }

  public static SelviDorReminderDao provideNightReminderDao(AppDatabase appDb) {
    SelviDorReminderDao dao = DatabaseModule.INSTANCE.provideNightReminderDao(appDb);
    // A null from the module raises a NullPointerException here instead of being passed on.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
