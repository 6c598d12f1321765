package ae.soldavik.network.di;

import g5.K_2;

import h5.t_2;

import ia.P_2;

import a9.d_2;

import e9.a_2;

import prayer.api.WeatherApi;

/**
 * Supplies WeatherApi built from the retrofit provider; this class does no caching of its own.
 */
public final class WeatherRetroApiFactory implements d_2 {
    private final d_2 retrofitProvider;

    public WeatherRetroApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WeatherApi get() {
        // If the provider yields anything other than P_2, the cast throws ClassCastException.
        return provideWeatherRetroApi((P_2) retrofitProvider.get());
    }

    public static WeatherRetroApiFactory create(d_2 retrofitProvider) {
        return new WeatherRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the a_2 argument with t_2.g, so both overloads end up storing a d_2.
     */
    public static WeatherRetroApiFactory create(a_2 retrofitProvider) {
        return new WeatherRetroApiFactory(t_2.g(retrofitProvider));
    }

    public static WeatherApi provideWeatherRetroApi(P_2 retrofit) {
        WeatherApi api = RetrofitApiModule.INSTANCE.provideWeatherRetroApi(retrofit);
        K_2.m(api);
        return api;
    }
}
