/*
 * Supplies each DAO to Hilt's singleton graph by reading the matching property of an AppDatabase,
 * which must itself be bound elsewhere in the graph. Every method takes only that database, so all
 * these DAOs share its lifetime and state. None of the methods is scoped, so each injection calls
 * the getter again, and whether the same DAO object comes back depends on AppDatabase. Dagger
 * matches these bindings by return type, not by method name.
 */
package app.di

import ae.soldavik.database.AppDatabase
import ae.soldavik.database.my_location.dao.MyLocationDao
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao
import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDao
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDao
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao
import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao
import ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao
import ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands out the DAOs of the app's Room database; the generated *DaoProvider factories call these.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Adding a second provider with one of these return types is a duplicate-binding error at
     * build time.
     */
    @Provides
    fun provideAdhanPreferenceDao(appDb: AppDatabase): AdhanPreferenceDao = appDb.adhanPreferenceDao

    @Provides
    fun provideBrideNiaAlarmDao(appDb: AppDatabase): BrideNiaAlarmDao = appDb.brideNiaAlarmDao

    @Provides
    fun provideBrideNiaDao(appDb: AppDatabase): BrideNiaDao = appDb.brideNiaDao

    /**
     * The method name says Location, but the binding is the MyLocationDao type, taken from
     * myLocationDao.
     */
    @Provides
    fun provideLocationDao(appDb: AppDatabase): MyLocationDao = appDb.myLocationDao

    /**
     * The property here is nightReminderDao, not a SelviDor-named one, yet it must return a
     * SelviDorReminderDao for this to compile.
     */
    @Provides
    fun provideNightReminderDao(appDb: AppDatabase): SelviDorReminderDao = appDb.nightReminderDao

    @Provides
    fun providePrayerAlarmDao(appDb: AppDatabase): PrayerAlarmDao = appDb.prayerAlarmDao

    @Provides
    fun providePrayerByDayDao(appDb: AppDatabase): PrayerByDayDao = appDb.prayerByDayDao

    @Provides
    fun providePrayerByYearDao(appDb: AppDatabase): PrayerByYearDao = appDb.prayerByYearDao

    @Provides
    fun providePrayerCalculationDao(appDb: AppDatabase): PrayerCalculationDao = appDb.prayerCalculationDao

    @Provides
    fun providePrayerTypeDao(appDb: AppDatabase): PrayerTypeDao = appDb.prayerTypeDao

    /**
     * This binds PrayerReminderDao, so callers inject that type; the name reminderDao does not
     * matter to Dagger.
     */
    @Provides
    fun provideReminderDao(appDb: AppDatabase): PrayerReminderDao = appDb.reminderDao

    @Provides
    fun provideSelviDorAlarmDao(appDb: AppDatabase): SelviDorAlarmDao = appDb.selviDorAlarmDao

    @Provides
    fun provideSyderioPreferenceDao(appDb: AppDatabase): SyderioPreferenceDao = appDb.syderioPreferenceDao

    /**
     * The type is WeatherByDaysDao, plural, while the property is weatherByDayDao.
     */
    @Provides
    fun provideWeatherByDayDao(appDb: AppDatabase): WeatherByDaysDao = appDb.weatherByDayDao
}
