package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.Retrofit;
import prayer.api.WeatherApi;

/**
 * Supplies WeatherApi built from the retrofit provider; this class does no caching of its own.
 */
public final class WeatherRetroApiFactory implements Provider {
    private final Provider retrofitProvider;

    public WeatherRetroApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WeatherApi get() {
        // If the provider yields anything other than Retrofit, the cast throws ClassCastException.
        return provideWeatherRetroApi((Retrofit) retrofitProvider.get());
    }

    public static WeatherRetroApiFactory create(Provider retrofitProvider) {
        return new WeatherRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the javax.inject.Provider argument with Providers.asDaggerProvider, so both overloads end up storing a Provider.
     */
    public static WeatherRetroApiFactory create(javax.inject.Provider retrofitProvider) {
        return new WeatherRetroApiFactory(Providers.asDaggerProvider(retrofitProvider));
    }

    public static WeatherApi provideWeatherRetroApi(Retrofit retrofit) {
        WeatherApi api = RetrofitApiModule.INSTANCE.provideWeatherRetroApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
