/*
 * Builds the main Retrofit instance by pulling a GsonConverterFactory, an OkHttpClient and an
 * ApiInfoProvider from three providers and handing them to NetworkModule.provideRetrofit. A null
 * result is rejected. Every get() pulls all three again and keeps nothing between calls.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import network.ApiInfoProvider;

public final class RetrofitFactory implements Provider {
    private final Provider apiInfoProvider;
    private final Provider converterFactoryProvider;
    private final Provider okHttpClientProvider;

    /**
     * Constructor order is converter, client, apiInfo, while the fields declare apiInfo first. All
     * three are raw Provider, so a swap compiles and fails only at get().
     */
    public RetrofitFactory(Provider converterFactoryProvider, Provider okHttpClientProvider, Provider apiInfoProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiInfoProvider = apiInfoProvider;
    }

    public static Retrofit provideRetrofit(GsonConverterFactory converterFactory, OkHttpClient okHttpClient, ApiInfoProvider apiInfo) {
        Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(converterFactory, okHttpClient, apiInfo);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    /**
     * Wraps the three javax.inject providers in the same converter, client, apiInfo order.
     */
    public static RetrofitFactory create(javax.inject.Provider provider, javax.inject.Provider provider1, javax.inject.Provider provider2) {
        return new RetrofitFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider1), Providers.asDaggerProvider(provider2));
    }

    @Override
    public Retrofit get() {
        // Each call queries all three providers before NetworkModule runs, so a failure in any
        // provider stops the build.
        return provideRetrofit((GsonConverterFactory) this.converterFactoryProvider.get(), (OkHttpClient) this.okHttpClientProvider.get(), (ApiInfoProvider) this.apiInfoProvider.get());
    }

    public static RetrofitFactory create(Provider converterFactoryProvider, Provider okHttpClientProvider, Provider apiInfoProvider) {
        return new RetrofitFactory(converterFactoryProvider, okHttpClientProvider, apiInfoProvider);
    }
}
