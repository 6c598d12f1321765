/*
 * Each get() call asks the provider for an AccountApi and builds a new UserApiConfig from it, so
 * this factory keeps no instance between calls. The two create overloads take either Dagger's
 * provider type or the javax.inject one; the javax.inject one is adapted through
 * Providers.asDaggerProvider, and both lead to the same constructor.
 */
package userretrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import prayer.api.AccountApi;
import app.userapi.UserApiConfig;

/**
 * Dagger factory of UserApiConfig: builds it from the AccountApi provider. The members injection (the network
 * interceptor) is done by the component.
 */
@DaggerGenerated
public final class UserRetrofitManager_Factory implements Factory<UserApiConfig> {
    private final Provider<AccountApi> apiProvider;

    public UserRetrofitManager_Factory(Provider<AccountApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public UserApiConfig get() {
        return newInstance(apiProvider.get());
    }

    public static UserRetrofitManager_Factory create(Provider<AccountApi> apiProvider) {
        return new UserRetrofitManager_Factory(apiProvider);
    }

    public static UserRetrofitManager_Factory create(javax.inject.Provider<AccountApi> apiProvider) {
        return new UserRetrofitManager_Factory(Providers.asDaggerProvider(apiProvider));
    }

    /**
     * Builds the config straight from an AccountApi the caller already holds, with no provider
     * involved.
     */
    public static UserApiConfig newInstance(AccountApi api) {
        return new UserApiConfig(api);
    }
}
