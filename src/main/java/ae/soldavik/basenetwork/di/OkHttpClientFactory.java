/*
 * Builds the main OkHttpClient by pulling four parts from four providers and passing them to
 * NetworkModule.provideOkHttpClient. Every get() pulls all four again and calls the module, so
 * this class reuses nothing between calls. The static provideOkHttpClient rejects a null client.
 * One create overload wraps javax.inject providers, and the other takes Dagger providers as they
 * are.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import network.BaseInterceptor;

/**
 * Combines logging interceptor, BaseInterceptor, cache and builder into one client.
 */
public final class OkHttpClientFactory implements Provider {
    private final Provider cacheProvider;
    private final Provider httpLoggingInterceptorProvider;
    private final Provider interceptorProvider;
    private final Provider okHttpClientBuilderProvider;

    /**
     * Argument order is logging, interceptor, cache, builder, unlike the field order; all are
     * typed Provider, so a swap compiles and fails only at get().
     */
    public OkHttpClientFactory(Provider httpLoggingInterceptorProvider, Provider interceptorProvider, Provider cacheProvider, Provider okHttpClientBuilderProvider) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.cacheProvider = cacheProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    /**
     * Parameter order matches the constructor: logging interceptor, BaseInterceptor, cache,
     * builder.
     */
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, BaseInterceptor interceptor, Cache cache, OkHttpClient.Builder builder) {
        OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, interceptor, cache, builder);
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }

    /**
     * Wraps each of the four javax.inject providers separately, keeping the logging, interceptor,
     * cache, builder order, so provider2 must supply the Cache and provider3 the builder.
     */
    public static OkHttpClientFactory create(javax.inject.Provider provider, javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new OkHttpClientFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider1), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    @Override
    public OkHttpClient get() {
        // Arguments are fetched left to right, logging interceptor first and builder last. A
        // provider wired to the wrong slot fails here with ClassCastException.
        return provideOkHttpClient((HttpLoggingInterceptor) this.httpLoggingInterceptorProvider.get(), (BaseInterceptor) this.interceptorProvider.get(), (Cache) this.cacheProvider.get(), (OkHttpClient.Builder) this.okHttpClientBuilderProvider.get());
    }

    public static OkHttpClientFactory create(Provider httpLoggingInterceptorProvider, Provider interceptorProvider, Provider cacheProvider, Provider okHttpClientBuilderProvider) {
        return new OkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider, cacheProvider, okHttpClientBuilderProvider);
    }
}
