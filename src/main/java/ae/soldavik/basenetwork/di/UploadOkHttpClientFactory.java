package ae.soldavik.basenetwork.di;

import P9.D_2;
import P9.E_2;

import api.ApiInterceptor;

import g5.K_2;

import h5.t_2;

/**
 * Same as OkHttpClientFactory except no cache provider is taken.
 */
public final class UploadOkHttpClientFactory implements a9.d_2 {
    private final a9.d_2 httpLoggingInterceptorProvider;
    private final a9.d_2 interceptorProvider;
    private final a9.d_2 okHttpClientBuilderProvider;

    /**
     * Order is logging, interceptor, builder; all share one type, so a swap compiles and fails
     * only at get().
     */
    public UploadOkHttpClientFactory(a9.d_2 httpLoggingInterceptorProvider, a9.d_2 interceptorProvider, a9.d_2 okHttpClientBuilderProvider) {
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    public static E_2 provideUploadOkHttpClient(ca.a_2 loggingInterceptor, ApiInterceptor interceptor, D_2 builder) {
        E_2 okHttpClient = NetworkModule.INSTANCE.provideUploadOkHttpClient(loggingInterceptor, interceptor, builder);
        K_2.m(okHttpClient);
        return okHttpClient;
    }

    /**
     * provider to provider2 map positionally to logging, interceptor and builder.
     */
    public static UploadOkHttpClientFactory create(e9.a_2 provider, e9.a_2 provider1, e9.a_2 provider2) {
        return new UploadOkHttpClientFactory(t_2.g(provider), t_2.g(provider1), t_2.g(provider2));
    }

    @Override
    public E_2 get() {
        // All three providers are resolved per get(); a wrong type throws ClassCastException.
        return provideUploadOkHttpClient((ca.a_2) this.httpLoggingInterceptorProvider.get(), (ApiInterceptor) this.interceptorProvider.get(), (D_2) this.okHttpClientBuilderProvider.get());
    }

    public static UploadOkHttpClientFactory create(a9.d_2 httpLoggingInterceptorProvider, a9.d_2 interceptorProvider, a9.d_2 okHttpClientBuilderProvider) {
        return new UploadOkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider, okHttpClientBuilderProvider);
    }
}
