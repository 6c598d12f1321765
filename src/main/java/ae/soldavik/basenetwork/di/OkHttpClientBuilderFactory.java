package ae.soldavik.basenetwork.di;

import P9.D_2;

import api.ApiInfo;

import g5.K_2;

import h5.t_2;

/**
 * The client builder depends on ApiInfo, resolved from apiInfoProvider on each get().
 */
public final class OkHttpClientBuilderFactory implements a9.d_2 {
    private final a9.d_2 apiInfoProvider;

    public OkHttpClientBuilderFactory(a9.d_2 apiInfoProvider) {
        this.apiInfoProvider = apiInfoProvider;
    }

    public static D_2 provideOkHttpClientBuilder(ApiInfo apiInfo) {
        D_2 builder = NetworkModule.INSTANCE.provideOkHttpClientBuilder(apiInfo);
        K_2.m(builder);
        return builder;
    }

    /**
     * This overload passes the provider through t_2.g; the a9.d_2 overload keeps it as given.
     */
    public static OkHttpClientBuilderFactory create(e9.a_2 provider) {
        return new OkHttpClientBuilderFactory(t_2.g(provider));
    }

    @Override
    public D_2 get() {
        // A provider yielding anything but ApiInfo fails here with ClassCastException.
        return provideOkHttpClientBuilder((ApiInfo) this.apiInfoProvider.get());
    }

    public static OkHttpClientBuilderFactory create(a9.d_2 apiInfoProvider) {
        return new OkHttpClientBuilderFactory(apiInfoProvider);
    }
}
