/*
 * Supplies an OkHttpClient.Builder that NetworkModule configures from an ApiInfoProvider, which
 * get() pulls from the wrapped provider. No builder is cached, so each get() calls the module
 * again, and a null builder is rejected.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.OkHttpClient;
import network.ApiInfoProvider;

public final class OkHttpClientBuilderFactory implements Provider {
    private final Provider apiInfoProvider;

    /**
     * Stores the provider as given; create(javax.inject.Provider) wraps one with
     * Providers.asDaggerProvider first.
     */
    public OkHttpClientBuilderFactory(Provider apiInfoProvider) {
        this.apiInfoProvider = apiInfoProvider;
    }

    public static OkHttpClient.Builder provideOkHttpClientBuilder(ApiInfoProvider apiInfo) {
        OkHttpClient.Builder builder = NetworkModule.INSTANCE.provideOkHttpClientBuilder(apiInfo);
        Preconditions.checkNotNullFromProvides(builder);
        return builder;
    }

    /**
     * This overload passes the provider through Providers.asDaggerProvider; the Provider overload keeps it as given.
     */
    public static OkHttpClientBuilderFactory create(javax.inject.Provider provider) {
        return new OkHttpClientBuilderFactory(Providers.asDaggerProvider(provider));
    }

    @Override
    public OkHttpClient.Builder get() {
        // The cast to ApiInfoProvider is not checked at construction, so wrong wiring shows up
        // here as ClassCastException.
        return provideOkHttpClientBuilder((ApiInfoProvider) this.apiInfoProvider.get());
    }

    public static OkHttpClientBuilderFactory create(Provider apiInfoProvider) {
        return new OkHttpClientBuilderFactory(apiInfoProvider);
    }
}
