package ae.soldavik.network.di;

import g5.K_2;

import h5.t_2;

import ia.P_2;

import a9.d_2;

import e9.a_2;

import prayer.api.PrayerApi;

/**
 * Supplies PrayerApi built from the retrofit provider; this class does no caching of its own.
 */
public final class PrayerRetroApiFactory implements d_2 {
    private final d_2 retrofitProvider;

    public PrayerRetroApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PrayerApi get() {
        // If the provider yields anything other than P_2, the cast throws ClassCastException.
        return providePrayerRetroApi((P_2) retrofitProvider.get());
    }

    public static PrayerRetroApiFactory create(d_2 retrofitProvider) {
        return new PrayerRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the a_2 argument with t_2.g, so both overloads end up storing a d_2.
     */
    public static PrayerRetroApiFactory create(a_2 retrofitProvider) {
        return new PrayerRetroApiFactory(t_2.g(retrofitProvider));
    }

    public static PrayerApi providePrayerRetroApi(P_2 retrofit) {
        PrayerApi api = RetrofitApiModule.INSTANCE.providePrayerRetroApi(retrofit);
        K_2.m(api);
        return api;
    }
}
