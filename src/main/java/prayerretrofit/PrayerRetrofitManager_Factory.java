/*
 * Builds PrayerRetrofitManager for the dependency graph. get() fetches a PrayerApi from its
 * provider at once, but leaves the yearly API unresolved until the manager first asks for it. The
 * two static create overloads accept either Dagger's internal providers or javax.inject ones.
 * newInstance is the single place where the constructor is called, and it is used by get().
 */
package prayerretrofit;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import prayer.PrayerRetrofitManager;
import prayer.api.PrayerApi;
import prayer.api.YearlyPrayerApi;

/**
 * Dagger factory of PrayerRetrofitManager: the prayer API from its provider, the yearly prayer API
 * as a Lazy over its provider. The members injection (the network interceptor) is done by the
 * component.
 */
@DaggerGenerated
public final class PrayerRetrofitManager_Factory implements Factory<PrayerRetrofitManager> {
    private final Provider<PrayerApi> prayerAPIProvider;

    private final Provider<YearlyPrayerApi> yearlyPrayerAPIProvider;

    public PrayerRetrofitManager_Factory(Provider<PrayerApi> prayerAPIProvider,
            Provider<YearlyPrayerApi> yearlyPrayerAPIProvider) {
        this.prayerAPIProvider = prayerAPIProvider;
        this.yearlyPrayerAPIProvider = yearlyPrayerAPIProvider;
    }

    @Override
    public PrayerRetrofitManager get() {
        // A new DoubleCheck lazy is made on each get(). Each manager therefore resolves the yearly
        // API on its own the first time it calls get() on the lazy, and reuses that same instance
        // afterwards.
        return newInstance(prayerAPIProvider.get(), DoubleCheck.lazy(yearlyPrayerAPIProvider));
    }

    public static PrayerRetrofitManager_Factory create(Provider<PrayerApi> prayerAPIProvider,
            Provider<YearlyPrayerApi> yearlyPrayerAPIProvider) {
        return new PrayerRetrofitManager_Factory(prayerAPIProvider, yearlyPrayerAPIProvider);
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields always
     * hold the dagger.internal Provider type whichever overload was used.
     */
    public static PrayerRetrofitManager_Factory create(javax.inject.Provider<PrayerApi> prayerAPIProvider,
            javax.inject.Provider<YearlyPrayerApi> yearlyPrayerAPIProvider) {
        return new PrayerRetrofitManager_Factory(Providers.asDaggerProvider(prayerAPIProvider),
                Providers.asDaggerProvider(yearlyPrayerAPIProvider));
    }

    /**
     * This is static, so callers that already hold the two values can build a manager without
     * creating a factory.
     */
    public static PrayerRetrofitManager newInstance(PrayerApi prayerAPI, Lazy<YearlyPrayerApi> yearlyPrayerAPI) {
        return new PrayerRetrofitManager(prayerAPI, yearlyPrayerAPI);
    }
}
