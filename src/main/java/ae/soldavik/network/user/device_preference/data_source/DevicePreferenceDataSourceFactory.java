/*
 * Dagger provider that builds a DevicePreferenceDataSourceImpl. get() takes a UserApiConfig from
 * the first provider for the constructor, then field-injects Gson through a lazy wrapper.
 */
package ae.soldavik.network.user.device_preference.data_source;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import network3.GsonInjector;
import app.userapi.UserApiConfig;

public final class DevicePreferenceDataSourceFactory implements Provider {
    private final Provider userRetrofitManagerProvider;
    private final Provider gsonProvider;

    public DevicePreferenceDataSourceFactory(Provider valueProvider, Provider valueProvider2) {
        this.userRetrofitManagerProvider = valueProvider;
        this.gsonProvider = valueProvider2;
    }

    /**
     * Adapts plain javax.inject providers to Dagger's Provider type before delegating to the
     * constructor.
     */
    public static DevicePreferenceDataSourceFactory create(javax.inject.Provider rawProvider, javax.inject.Provider rawProvider2) {
        return new DevicePreferenceDataSourceFactory(Providers.asDaggerProvider(rawProvider), Providers.asDaggerProvider(rawProvider2));
    }

    public static DevicePreferenceDataSourceFactory create(Provider valueProvider, Provider valueProvider2) {
        return new DevicePreferenceDataSourceFactory(valueProvider, valueProvider2);
    }

    public static DevicePreferenceDataSourceImpl newInstance(UserApiConfig userApiConfig) {
        return new DevicePreferenceDataSourceImpl(userApiConfig);
    }

    @Override
    public DevicePreferenceDataSourceImpl get() {
        // Each call builds a new instance, and nothing here caches it.
        DevicePreferenceDataSourceImpl newInstance = DevicePreferenceDataSourceFactory.newInstance((UserApiConfig) this.userRetrofitManagerProvider.get());
        // Field injection runs after construction, so Gson is unset while the constructor runs.
        // DoubleCheck.lazy does not ask the provider until first use, then reuses that one value.
        GsonInjector.injectGson(newInstance, DoubleCheck.lazy(this.gsonProvider));
        return newInstance;
    }
}
