/*
 * Supplies a PrayerCalculationDao to the Dagger graph. get() reads an AppDatabase from
 * appDbProvider and hands it to providePrayerCalculationDao, which delegates to
 * DatabaseModule.INSTANCE and null-checks what comes back.
 */
package app.di;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PrayerCalculationDaoProvider implements dagger.internal.Factory<PrayerCalculationDao> {
  private final dagger.internal.Provider<AppDatabase> appDbProvider;

  public PrayerCalculationDaoProvider(dagger.internal.Provider<AppDatabase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PrayerCalculationDao get() {
    // The database provider and the module are asked again on every call; nothing is cached.
    return providePrayerCalculationDao(appDbProvider.get());
  }

  public static PrayerCalculationDaoProvider create(javax.inject.Provider<AppDatabase> appDb) {
    // Wraps the javax.inject.Provider so both overloads yield the same provider.
    return new PrayerCalculationDaoProvider(Providers.asDaggerProvider(appDb));
  }

  public static PrayerCalculationDaoProvider create(dagger.internal.Provider<AppDatabase> appDbProvider) {
    return new PrayerCalculationDaoProvider(appDbProvider);
  }

  public static PrayerCalculationDao providePrayerCalculationDao(AppDatabase appDb) {
    PrayerCalculationDao dao = DatabaseModule.INSTANCE.providePrayerCalculationDao(appDb);
    // A null from the module is turned into a NullPointerException at this point, so it never
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
