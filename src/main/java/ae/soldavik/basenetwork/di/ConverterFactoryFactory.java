/*
 * Supplies Retrofit's GsonConverterFactory, which NetworkModule builds from a Gson taken from the
 * wrapped provider on each get(). The static provideGsonFactory lets callers pass their own Gson
 * and rejects a null result.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactoryFactory implements Provider {
    private final Provider gsonProvider;

    public ConverterFactoryFactory(Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    /**
     * Rejects a null factory from NetworkModule through Dagger's Preconditions check.
     */
    public static GsonConverterFactory provideGsonFactory(com.google.gson.Gson gson) {
        GsonConverterFactory converterFactory = NetworkModule.INSTANCE.provideGsonFactory(gson);
        Preconditions.checkNotNullFromProvides(converterFactory);
        return converterFactory;
    }

    /**
     * This overload passes the provider through Providers.asDaggerProvider; the Provider overload keeps it as given.
     */
    public static ConverterFactoryFactory create(javax.inject.Provider provider) {
        return new ConverterFactoryFactory(Providers.asDaggerProvider(provider));
    }

    @Override
    public GsonConverterFactory get() {
        // The raw provider's result is cast to Gson here, so a wrongly wired provider fails only
        // at this call, with ClassCastException.
        return provideGsonFactory((com.google.gson.Gson) this.gsonProvider.get());
    }

    public static ConverterFactoryFactory create(Provider gsonProvider) {
        return new ConverterFactoryFactory(gsonProvider);
    }
}
