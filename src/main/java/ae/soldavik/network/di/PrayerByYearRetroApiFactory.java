package ae.soldavik.network.di;

import g5.K_2;

import h5.t_2;

import ia.P_2;

import a9.d_2;

import e9.a_2;

import prayer.api.YearlyPrayerApi;

/**
 * Supplies YearlyPrayerApi built from the retrofit provider; this class does no caching of its
 * own.
 */
public final class PrayerByYearRetroApiFactory implements d_2 {
    private final d_2 retrofitProvider;

    public PrayerByYearRetroApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public YearlyPrayerApi get() {
        // If the provider yields anything other than P_2, the cast throws ClassCastException.
        return providePrayerByYearRetroApi((P_2) retrofitProvider.get());
    }

    public static PrayerByYearRetroApiFactory create(d_2 retrofitProvider) {
        return new PrayerByYearRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the a_2 argument with t_2.g, so both overloads end up storing a d_2 provider.
     */
    public static PrayerByYearRetroApiFactory create(a_2 retrofitProvider) {
        return new PrayerByYearRetroApiFactory(t_2.g(retrofitProvider));
    }

    public static YearlyPrayerApi providePrayerByYearRetroApi(P_2 retrofit) {
        YearlyPrayerApi api = RetrofitApiModule.INSTANCE.providePrayerByYearRetroApi(retrofit);
        K_2.m(api);
        return api;
    }
}
