package ae.soldavik.basenetwork.di;

import P9.E_2;

import api.ApiInfo;

import g5.K_2;

import h5.t_2;

import ia.P_2;

/**
 * Counterpart of RetrofitFactory that goes through provideUploadRetrofit instead.
 */
public final class UploadRetrofitFactory implements a9.d_2 {
    private final a9.d_2 apiInfoProvider;
    private final a9.d_2 converterFactoryProvider;
    private final a9.d_2 okHttpClientProvider;

    /**
     * Order is converter, client, ApiInfo; all share one type, so a swap compiles and fails only
     * at get().
     */
    public UploadRetrofitFactory(a9.d_2 converterFactoryProvider, a9.d_2 okHttpClientProvider, a9.d_2 apiInfoProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiInfoProvider = apiInfoProvider;
    }

    public static P_2 provideUploadRetrofit(ja.a_2 converterFactory, E_2 okHttpClient, ApiInfo apiInfo) {
        P_2 retrofit = NetworkModule.INSTANCE.provideUploadRetrofit(converterFactory, okHttpClient, apiInfo);
        K_2.m(retrofit);
        return retrofit;
    }

    /**
     * provider, provider1 and provider2 map positionally to converter, client and ApiInfo.
     */
    public static UploadRetrofitFactory create(e9.a_2 provider, e9.a_2 provider1, e9.a_2 provider2) {
        return new UploadRetrofitFactory(t_2.g(provider), t_2.g(provider1), t_2.g(provider2));
    }

    @Override
    public P_2 get() {
        // All three providers are resolved per get(); a wrong type throws ClassCastException.
        return provideUploadRetrofit((ja.a_2) this.converterFactoryProvider.get(), (E_2) this.okHttpClientProvider.get(), (ApiInfo) this.apiInfoProvider.get());
    }

    public static UploadRetrofitFactory create(a9.d_2 converterFactoryProvider, a9.d_2 okHttpClientProvider, a9.d_2 apiInfoProvider) {
        return new UploadRetrofitFactory(converterFactoryProvider, okHttpClientProvider, apiInfoProvider);
    }
}
