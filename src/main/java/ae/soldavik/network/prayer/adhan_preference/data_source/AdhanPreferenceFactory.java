package ae.soldavik.network.prayer.adhan_preference.data_source;

import h5.t_2;

import a9.d_2;

import a9.b_2;

import e9.a_2;

import prayerremote.PrayerRetrofitManager;

import network3.GsonInjector;

/**
 * Builds AdhanPreferenceRemoteSource in two steps: construct with the prayer retrofit manager,
 * then inject Gson.
 */
public final class AdhanPreferenceFactory implements d_2 {
    private final d_2 prayerRetrofitManagerProvider;

    private final d_2 gsonProvider;

    public AdhanPreferenceFactory(d_2 prayerRetrofitManagerProvider,
                                  d_2 gsonProvider) {
        this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AdhanPreferenceRemoteSource get() {
        // A provider value that is not a PrayerRetrofitManager throws ClassCastException here.
        AdhanPreferenceRemoteSource instance = newInstance((PrayerRetrofitManager) prayerRetrofitManagerProvider.get());
        // Gson comes through b_2.a rather than a direct get() on gsonProvider.
        GsonInjector.injectGson(instance, b_2.a(gsonProvider));
        return instance;
    }

    public static AdhanPreferenceFactory create(d_2 prayerRetrofitManagerProvider,
                                                d_2 gsonProvider) {
        return new AdhanPreferenceFactory(prayerRetrofitManagerProvider, gsonProvider);
    }

    public static AdhanPreferenceFactory create(a_2 prayerRetrofitManagerProvider,
                                                a_2 gsonProvider) {
        return new AdhanPreferenceFactory(t_2.g(prayerRetrofitManagerProvider), t_2.g(gsonProvider));
    }

    /**
     * Only constructs; the Gson injection that get() performs is not done here.
     */
    public static AdhanPreferenceRemoteSource newInstance(
            PrayerRetrofitManager prayerRetrofitManager) {
        return new AdhanPreferenceRemoteSource(prayerRetrofitManager);
    }
}
