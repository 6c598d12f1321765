/*
 * Gives Dagger a PrayerReminderDao. get() reads an AppDatabase from appDbProvider and passes it to
 * provideReminderDao, which asks DatabaseModule.INSTANCE for the DAO and checks that it is not
 * null.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class ReminderDaoProvider implements dagger.internal.Factory<PrayerReminderDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public ReminderDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerReminderDao get() {
    // Nothing is memoised, so every call asks the database provider and the module again.
    return provideReminderDao(appDbProvider.get());
  }

  public static ReminderDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads produce the same provider.
    return new ReminderDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static ReminderDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new ReminderDaoProvider(appDbProvider);
  }

  public static PrayerReminderDao provideReminderDao(AppDatabase appDb) {
    PrayerReminderDao dao = DatabaseModule.INSTANCE.provideReminderDao(appDb);
    // A null DAO fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
