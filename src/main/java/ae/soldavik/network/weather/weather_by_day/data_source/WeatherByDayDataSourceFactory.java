/*
 * Dagger provider that builds WeatherByDayDataSourceImpl from a WeatherRetrofitManager and a lazy
 * Gson passed to the constructor. It then field-injects a second lazy Gson taken from a separate
 * provider.
 */
package ae.soldavik.network.weather.weather_by_day.data_source;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import network3.GsonInjector;
import weather.WeatherRetrofitManager;

public final class WeatherByDayDataSourceFactory implements Provider {
    private final Provider googleGsonProvider;
    private final Provider gsonProvider;
    private final Provider weatherRetrofitManagerProvider;

    /**
     * Arguments map in order to the retrofit manager, the constructor Gson and the injected Gson,
     * not in field declaration order. All three are typed Provider, so swapping the last two would
     * still compile and would exchange the two Gson instances.
     */
    public WeatherByDayDataSourceFactory(Provider valueProvider, Provider valueProvider2, Provider valueProvider3) {
        this.weatherRetrofitManagerProvider = valueProvider;
        this.googleGsonProvider = valueProvider2;
        this.gsonProvider = valueProvider3;
    }

    public static WeatherByDayDataSourceFactory create(javax.inject.Provider rawProvider, javax.inject.Provider rawProvider2, javax.inject.Provider rawProvider3) {
        return new WeatherByDayDataSourceFactory(Providers.asDaggerProvider(rawProvider), Providers.asDaggerProvider(rawProvider2), Providers.asDaggerProvider(rawProvider3));
    }

    public static WeatherByDayDataSourceFactory create(Provider valueProvider, Provider valueProvider2, Provider valueProvider3) {
        return new WeatherByDayDataSourceFactory(valueProvider, valueProvider2, valueProvider3);
    }

    public static WeatherByDayDataSourceImpl newInstance(WeatherRetrofitManager weatherRetrofitManager, Lazy googleGson) {
        return new WeatherByDayDataSourceImpl(weatherRetrofitManager, googleGson);
    }

    @Override
    public WeatherByDayDataSourceImpl get() {
        // Each get() makes a new instance and new Lazy wrappers. Each Lazy therefore resolves its
        // provider at most once per built instance, on first use.
        WeatherByDayDataSourceImpl newInstance = WeatherByDayDataSourceFactory.newInstance((WeatherRetrofitManager) this.weatherRetrofitManagerProvider.get(), DoubleCheck.lazy(this.googleGsonProvider));
        GsonInjector.injectGson(newInstance, DoubleCheck.lazy(this.gsonProvider));
        return newInstance;
    }
}
