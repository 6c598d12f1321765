/*
 * Builds an AdhanPreferenceRemoteSource: get takes a PrayerRetrofitManager from the first
 * provider, constructs the source through newInstance, then injects a lazily resolved Gson through
 * GsonInjector. Each get call produces a new instance, because nothing here caches it.
 */
package ae.soldavik.network.prayer.adhan_preference.data_source;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import prayer.PrayerRetrofitManager;

import network3.GsonInjector;

public final class AdhanPreferenceFactory implements Provider {
    private final Provider prayerRetrofitManagerProvider;

    /**
     * Only ever wrapped in DoubleCheck.lazy, so Gson is fetched on the first use of the injected
     * Lazy and reused after that.
     */
    private final Provider gsonProvider;

    public AdhanPreferenceFactory(Provider prayerRetrofitManagerProvider,
                                  Provider gsonProvider) {
        this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AdhanPreferenceRemoteSource get() {
        // The cast throws ClassCastException if the first provider yields something other than a
        // PrayerRetrofitManager.
        AdhanPreferenceRemoteSource instance = newInstance((PrayerRetrofitManager) prayerRetrofitManagerProvider.get());
        // Gson comes through DoubleCheck.lazy rather than a direct get() on gsonProvider.
        GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
        return instance;
    }

    public static AdhanPreferenceFactory create(Provider prayerRetrofitManagerProvider,
                                                Provider gsonProvider) {
        return new AdhanPreferenceFactory(prayerRetrofitManagerProvider, gsonProvider);
    }

    /**
     * Wraps both javax.inject providers with Providers.asDaggerProvider, so the constructor always
     * receives Dagger providers.
     */
    public static AdhanPreferenceFactory create(javax.inject.Provider prayerRetrofitManagerProvider,
                                                javax.inject.Provider gsonProvider) {
        return new AdhanPreferenceFactory(Providers.asDaggerProvider(prayerRetrofitManagerProvider), Providers.asDaggerProvider(gsonProvider));
    }

    /**
     * Only builds the remote source; the Gson injection is done by get and not here.
     */
    public static AdhanPreferenceRemoteSource newInstance(
            PrayerRetrofitManager prayerRetrofitManager) {
        return new AdhanPreferenceRemoteSource(prayerRetrofitManager);
    }
}
