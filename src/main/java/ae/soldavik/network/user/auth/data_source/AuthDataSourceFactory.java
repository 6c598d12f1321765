/*
 * Raw-typed Dagger Provider of AuthRemoteDataSourceImpl. The create overloads accept either
 * javax.inject or Dagger providers and store both as Dagger providers. Each get casts the first
 * provider's value to UserApiConfig, constructs the instance, and then injects a lazily resolved
 * Gson.
 */
package ae.soldavik.network.user.auth.data_source;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import network3.GsonInjector;
import app.userapi.UserApiConfig;

/**
 * Dagger factory of the auth data source (AuthRemoteDataSourceImpl): builds it from the
 * UserApiConfig and injects its Gson (BaseErrorHandler) member.
 */
public final class AuthDataSourceFactory implements Provider {
    private final Provider userRetrofitManagerProvider;
    private final Provider gsonProvider;

    public AuthDataSourceFactory(Provider userRetrofitManagerProvider, Provider gsonProvider) {
        this.userRetrofitManagerProvider = userRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * javax.inject providers are adapted with Providers.asDaggerProvider, so both overloads store
     * the same type.
     */
    public static AuthDataSourceFactory create(javax.inject.Provider userRetrofitManagerProvider, javax.inject.Provider gsonProvider) {
        return new AuthDataSourceFactory(Providers.asDaggerProvider(userRetrofitManagerProvider), Providers.asDaggerProvider(gsonProvider));
    }

    public static AuthDataSourceFactory create(Provider userRetrofitManagerProvider, Provider gsonProvider) {
        return new AuthDataSourceFactory(userRetrofitManagerProvider, gsonProvider);
    }

    public static AuthRemoteDataSourceImpl newInstance(UserApiConfig userRetrofitManager) {
        return new AuthRemoteDataSourceImpl(userRetrofitManager);
    }

    @Override
    public AuthRemoteDataSourceImpl get() {
        // The raw Provider returns Object, so a provider of anything other than UserApiConfig
        // fails here with a ClassCastException.
        AuthRemoteDataSourceImpl instance = newInstance((UserApiConfig) this.userRetrofitManagerProvider.get());
        // The Gson is set after construction and resolved once, on first use.
        GsonInjector.injectGson(instance, DoubleCheck.lazy(this.gsonProvider));
        return instance;
    }
}
