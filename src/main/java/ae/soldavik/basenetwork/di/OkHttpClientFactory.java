package ae.soldavik.basenetwork.di;

import P9.D_2;
import P9.E_2;

import api.ApiInterceptor;

import g5.K_2;

import h5.t_2;

/**
 * Combines logging interceptor, ApiInterceptor, cache and builder into one client.
 */
public final class OkHttpClientFactory implements a9.d_2 {
    private final a9.d_2 cacheProvider;
    private final a9.d_2 httpLoggingInterceptorProvider;
    private final a9.d_2 interceptorProvider;
    private final a9.d_2 okHttpClientBuilderProvider;

    /**
     * Argument order is logging, interceptor, cache, builder, unlike the field order; all are
     * typed a9.d_2, so a swap compiles and fails only at get().
     */
    public OkHttpClientFactory(a9.d_2 httpLoggingInterceptorProvider, a9.d_2 interceptorProvider, a9.d_2 cacheProvider, a9.d_2 okHttpClientBuilderProvider) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.cacheProvider = cacheProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    public static E_2 provideOkHttpClient(ca.a_2 loggingInterceptor, ApiInterceptor interceptor, P9.g_2 cache, D_2 builder) {
        E_2 okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, interceptor, cache, builder);
        K_2.m(okHttpClient);
        return okHttpClient;
    }

    /**
     * provider to provider3 map positionally to the same four roles as the constructor.
     */
    public static OkHttpClientFactory create(e9.a_2 provider, e9.a_2 provider1, e9.a_2 provider2, e9.a_2 provider3) {
        return new OkHttpClientFactory(t_2.g(provider), t_2.g(provider1), t_2.g(provider2), t_2.g(provider3));
    }

    @Override
    public E_2 get() {
        // All four providers are resolved on each get(); each cast throws ClassCastException on a
        // wrong type.
        return provideOkHttpClient((ca.a_2) this.httpLoggingInterceptorProvider.get(), (ApiInterceptor) this.interceptorProvider.get(), (P9.g_2) this.cacheProvider.get(), (D_2) this.okHttpClientBuilderProvider.get());
    }

    public static OkHttpClientFactory create(a9.d_2 httpLoggingInterceptorProvider, a9.d_2 interceptorProvider, a9.d_2 cacheProvider, a9.d_2 okHttpClientBuilderProvider) {
        return new OkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider, cacheProvider, okHttpClientBuilderProvider);
    }
}
