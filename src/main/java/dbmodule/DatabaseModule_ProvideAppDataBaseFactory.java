/*
 * Dagger factory for the app's AppDatabase. get pulls the application context, the prayer-time and
 * the two weather JSON mappers and the first-run data callback from five providers and passes them
 * to the static provideAppDataBase. That method delegates to AppDatabaseProvider and rejects a
 * null result. The two create methods build the factory from Dagger or javax.inject providers,
 * wrapping the latter so both paths store the same field types.
 */
package dbmodule;

import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.InitialDataCallback;
import android.content.Context;
import app.weather.DayWeatherJsonMapper;
import app.weather.DaysWeatherJsonMapper;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import di.AppDatabaseProvider;
import prayertime.PrayerTimeJsonMapper;

/**
 * Builds the app Room database with its converters and first-run callback, through AppDatabaseProvider.
 */
public final class DatabaseModule_ProvideAppDataBaseFactory implements dagger.internal.Factory<AppDatabase> {
    /**
     * The providers are raw types, so get receives Object values and casts each to the type
     * provideAppDataBase expects; a provider bound to the wrong type fails there with
     * ClassCastException.
     */
    private final Provider applicationContextProvider;
    private final Provider prayerTimeConvertersProvider;
    private final Provider weatherByDayConvertersProvider;
    private final Provider weatherByDaysConvertersProvider;
    private final Provider initialDataCallbackProvider;

    public DatabaseModule_ProvideAppDataBaseFactory(Provider applicationContextProvider, Provider prayerTimeConvertersProvider, Provider weatherByDayConvertersProvider, Provider weatherByDaysConvertersProvider, Provider initialDataCallbackProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.prayerTimeConvertersProvider = prayerTimeConvertersProvider;
        this.weatherByDayConvertersProvider = weatherByDayConvertersProvider;
        this.weatherByDaysConvertersProvider = weatherByDaysConvertersProvider;
        this.initialDataCallbackProvider = initialDataCallbackProvider;
    }

    @Override
    public AppDatabase get() {
        // The argument order matches provideAppDataBase's parameters. Nothing is cached here;
        // whether repeated calls share one database is decided by AppDatabaseProvider or by the
        // component's scoping.
        return provideAppDataBase((Context) this.applicationContextProvider.get(), (PrayerTimeJsonMapper) this.prayerTimeConvertersProvider.get(), (DayWeatherJsonMapper) this.weatherByDayConvertersProvider.get(), (DaysWeatherJsonMapper) this.weatherByDaysConvertersProvider.get(), (InitialDataCallback) this.initialDataCallbackProvider.get());
    }

    public static DatabaseModule_ProvideAppDataBaseFactory create(Provider applicationContextProvider, Provider prayerTimeConvertersProvider, Provider weatherByDayConvertersProvider, Provider weatherByDaysConvertersProvider, Provider initialDataCallbackProvider) {
        return new DatabaseModule_ProvideAppDataBaseFactory(applicationContextProvider, prayerTimeConvertersProvider, weatherByDayConvertersProvider, weatherByDaysConvertersProvider, initialDataCallbackProvider);
    }

    public static DatabaseModule_ProvideAppDataBaseFactory create(javax.inject.Provider applicationContextProvider, javax.inject.Provider prayerTimeConvertersProvider, javax.inject.Provider weatherByDayConvertersProvider, javax.inject.Provider weatherByDaysConvertersProvider, javax.inject.Provider initialDataCallbackProvider) {
        // Each javax.inject provider is adapted with Providers.asDaggerProvider, keeping the five
        // in the same order as the other create method.
        return new DatabaseModule_ProvideAppDataBaseFactory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(prayerTimeConvertersProvider), Providers.asDaggerProvider(weatherByDayConvertersProvider), Providers.asDaggerProvider(weatherByDaysConvertersProvider), Providers.asDaggerProvider(initialDataCallbackProvider));
    }

    /**
     * Callable directly by the component, with no factory instance, once it has the five
     * dependencies.
     */
    public static AppDatabase provideAppDataBase(Context applicationContext, PrayerTimeJsonMapper prayerTimeConverters, DayWeatherJsonMapper weatherByDayConverters, DaysWeatherJsonMapper weatherByDaysConverters, InitialDataCallback initialDataCallback) {
        AppDatabase instance = AppDatabaseProvider.INSTANCE.provideAppDataBase(applicationContext, prayerTimeConverters, weatherByDayConverters, weatherByDaysConverters, initialDataCallback);
        // Dagger throws NullPointerException here if AppDatabaseProvider returns null, since a
        // @Provides result may not be null unless marked nullable.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
