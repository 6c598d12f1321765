/*
 * Builds a new WeatherRetrofitManager on every get, fetching the WeatherApi from the held provider
 * each time and handing it to newInstance. The two create overloads accept either a Dagger
 * provider or a javax.inject provider.
 */
package weatherretrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import prayer.api.WeatherApi;
import weather.WeatherRetrofitManager;

/**
 * Dagger factory of WeatherRetrofitManager: builds it from the WeatherApi provider. The members injection (the network
 * interceptor) is done by the component.
 */
@DaggerGenerated
public final class WeatherRetrofitManager_Factory implements Factory<WeatherRetrofitManager> {
    private final Provider<WeatherApi> apiProvider;

    public WeatherRetrofitManager_Factory(Provider<WeatherApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public WeatherRetrofitManager get() {
        // Nothing is cached here, so each call asks the provider again.
        return newInstance(apiProvider.get());
    }

    public static WeatherRetrofitManager_Factory create(Provider<WeatherApi> apiProvider) {
        return new WeatherRetrofitManager_Factory(apiProvider);
    }

    public static WeatherRetrofitManager_Factory create(javax.inject.Provider<WeatherApi> apiProvider) {
        // Providers.asDaggerProvider wraps the javax.inject provider so it is stored like the
        // Dagger one.
        return new WeatherRetrofitManager_Factory(Providers.asDaggerProvider(apiProvider));
    }

    public static WeatherRetrofitManager newInstance(WeatherApi api) {
        return new WeatherRetrofitManager(api);
    }
}
