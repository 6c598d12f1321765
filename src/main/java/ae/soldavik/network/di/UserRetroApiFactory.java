package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.Retrofit;
import prayer.api.AccountApi;

/**
 * Supplies AccountApi built from the retrofit provider; this class does no caching of its own.
 */
public final class UserRetroApiFactory implements Provider {
    private final Provider retrofitProvider;

    public UserRetroApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountApi get() {
        // If the provider yields anything other than Retrofit, the cast throws ClassCastException.
        return provideUserRetroApi((Retrofit) retrofitProvider.get());
    }

    public static UserRetroApiFactory create(Provider retrofitProvider) {
        return new UserRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the javax.inject.Provider argument with Providers.asDaggerProvider, so both overloads store a Provider.
     */
    public static UserRetroApiFactory create(javax.inject.Provider retrofitProvider) {
        return new UserRetroApiFactory(Providers.asDaggerProvider(retrofitProvider));
    }

    public static AccountApi provideUserRetroApi(Retrofit retrofit) {
        AccountApi api = RetrofitApiModule.INSTANCE.provideUserRetroApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
