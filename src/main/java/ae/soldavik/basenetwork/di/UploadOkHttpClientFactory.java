/*
 * Builds the upload OkHttpClient from a logging interceptor, a BaseInterceptor and a client
 * builder pulled from three providers, via NetworkModule.provideUploadOkHttpClient. Unlike
 * OkHttpClientFactory, it takes no Cache. Every get() pulls all three again and calls the module,
 * and the static provider rejects a null client.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import network.BaseInterceptor;

public final class UploadOkHttpClientFactory implements Provider {
    private final Provider httpLoggingInterceptorProvider;
    private final Provider interceptorProvider;
    private final Provider okHttpClientBuilderProvider;

    /**
     * Argument order (logging, interceptor, builder) matches the field order. All three are raw
     * Provider, so a swapped argument compiles and fails only at the casts in get().
     */
    public UploadOkHttpClientFactory(Provider httpLoggingInterceptorProvider, Provider interceptorProvider, Provider okHttpClientBuilderProvider) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    public static OkHttpClient provideUploadOkHttpClient(HttpLoggingInterceptor loggingInterceptor, BaseInterceptor interceptor, OkHttpClient.Builder builder) {
        OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideUploadOkHttpClient(loggingInterceptor, interceptor, builder);
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }

    public static UploadOkHttpClientFactory create(javax.inject.Provider provider, javax.inject.Provider provider1, javax.inject.Provider provider2) {
        // Wraps each javax.inject provider on its own, keeping the logging, interceptor, builder
        // order.
        return new UploadOkHttpClientFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider1), Providers.asDaggerProvider(provider2));
    }

    @Override
    public OkHttpClient get() {
        // Fetches in argument order, so the builder is pulled last, after both interceptors.
        return provideUploadOkHttpClient((HttpLoggingInterceptor) this.httpLoggingInterceptorProvider.get(), (BaseInterceptor) this.interceptorProvider.get(), (OkHttpClient.Builder) this.okHttpClientBuilderProvider.get());
    }

    public static UploadOkHttpClientFactory create(Provider httpLoggingInterceptorProvider, Provider interceptorProvider, Provider okHttpClientBuilderProvider) {
        return new UploadOkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider, okHttpClientBuilderProvider);
    }
}
