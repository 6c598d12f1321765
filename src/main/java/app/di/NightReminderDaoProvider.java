package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao;

import check.LazyFactory;

import util.ResultUtils;

/**
 * Holds no DAO: each get() takes the database from appDbProvider and asks DatabaseModule again.
 */
public final class NightReminderDaoProvider implements inject.InstanceProvider<SelviDorReminderDao> {
  private final inject.InstanceProvider<AppDatabase> appDbProvider;

  public NightReminderDaoProvider(inject.InstanceProvider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SelviDorReminderDao get() {
    return provideNightReminderDao(appDbProvider.get());
  }

  public static NightReminderDaoProvider create(source.SourceProvider<AppDatabase> appDb) {
    // Wraps the SourceProvider so both overloads yield the same provider.
    return new NightReminderDaoProvider(ResultUtils.asProvider(appDb));
  }

  public static NightReminderDaoProvider create(inject.InstanceProvider<AppDatabase> appDbProvider) {
    return new NightReminderDaoProvider(appDbProvider);
  }

  public static SelviDorReminderDao provideNightReminderDao(AppDatabase appDb) {
    SelviDorReminderDao dao = DatabaseModule.INSTANCE.provideNightReminderDao(appDb);
    // The module's result is checked for null before it is handed out.
    LazyFactory.checkNotNull(dao);
    return dao;
  }
}
