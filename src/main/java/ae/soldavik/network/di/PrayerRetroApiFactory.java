package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.Retrofit;
import prayer.api.PrayerApi;

/**
 * Supplies PrayerApi built from the retrofit provider; this class does no caching of its own.
 */
public final class PrayerRetroApiFactory implements Provider {
    private final Provider retrofitProvider;

    public PrayerRetroApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PrayerApi get() {
        // If the provider yields anything other than Retrofit, the cast throws ClassCastException.
        return providePrayerRetroApi((Retrofit) retrofitProvider.get());
    }

    public static PrayerRetroApiFactory create(Provider retrofitProvider) {
        return new PrayerRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the javax.inject.Provider argument with Providers.asDaggerProvider, so both overloads end up storing a Provider.
     */
    public static PrayerRetroApiFactory create(javax.inject.Provider retrofitProvider) {
        return new PrayerRetroApiFactory(Providers.asDaggerProvider(retrofitProvider));
    }

    public static PrayerApi providePrayerRetroApi(Retrofit retrofit) {
        PrayerApi api = RetrofitApiModule.INSTANCE.providePrayerRetroApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
