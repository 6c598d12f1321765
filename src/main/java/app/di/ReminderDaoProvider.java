package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Holds no DAO: each get() obtains the database and delegates to DatabaseModule afresh.
 */
public final class ReminderDaoProvider implements inject.InstanceProvider<PrayerReminderDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public ReminderDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerReminderDao get() {
    return provideReminderDao(appDbProvider.get());
  }

  public static ReminderDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads produce the same provider.
    return new ReminderDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static ReminderDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new ReminderDaoProvider(appDbProvider);
  }

  public static PrayerReminderDao provideReminderDao(AppDatabase appDb) {
    PrayerReminderDao dao = DatabaseModule.INSTANCE.provideReminderDao(appDb);
    // The module's result is checked for null before it is returned.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
