package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.Retrofit;
import prayer.api.YearlyPrayerApi;

/**
 * Supplies YearlyPrayerApi built from the retrofit provider; this class does no caching of its
 * own.
 */
public final class PrayerByYearRetroApiFactory implements Provider {
    private final Provider retrofitProvider;

    public PrayerByYearRetroApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public YearlyPrayerApi get() {
        // If the provider yields anything other than Retrofit, the cast throws ClassCastException.
        return providePrayerByYearRetroApi((Retrofit) retrofitProvider.get());
    }

    public static PrayerByYearRetroApiFactory create(Provider retrofitProvider) {
        return new PrayerByYearRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the javax.inject.Provider argument with Providers.asDaggerProvider, so both overloads end up storing a Provider provider.
     */
    public static PrayerByYearRetroApiFactory create(javax.inject.Provider retrofitProvider) {
        return new PrayerByYearRetroApiFactory(Providers.asDaggerProvider(retrofitProvider));
    }

    public static YearlyPrayerApi providePrayerByYearRetroApi(Retrofit retrofit) {
        YearlyPrayerApi api = RetrofitApiModule.INSTANCE.providePrayerByYearRetroApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
