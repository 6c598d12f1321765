/*
 * Dagger factory that supplies a FeedBackRequestFactory built around the LocateMeApi from its
 * provider. get asks the provider for the API and builds a new instance on every call; the static
 * newInstance does the construction alone, and the two create methods accept either Dagger's or
 * javax.inject's provider type.
 */
package feedbackretrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import prayer.api.LocateMeApi;
import feedback2.FeedBackRequestFactory;

/**
 * Dagger factory of FeedBackRequestFactory: builds it from the LocateMeApi provider. The members injection (the network
 * interceptor) is done by the component.
 */
@DaggerGenerated
public final class FeedbackRetrofitManager_Factory implements Factory<FeedBackRequestFactory> {
    private final Provider<LocateMeApi> apiProvider;

    public FeedbackRetrofitManager_Factory(Provider<LocateMeApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public FeedBackRequestFactory get() {
        // No instance is cached here; any sharing depends on how the component scopes this
        // binding.
        return newInstance(apiProvider.get());
    }

    public static FeedbackRetrofitManager_Factory create(Provider<LocateMeApi> apiProvider) {
        return new FeedbackRetrofitManager_Factory(apiProvider);
    }

    public static FeedbackRetrofitManager_Factory create(javax.inject.Provider<LocateMeApi> apiProvider) {
        // A javax.inject provider is wrapped into Dagger's Provider type so both creation paths
        // store the same field type.
        return new FeedbackRetrofitManager_Factory(Providers.asDaggerProvider(apiProvider));
    }

    /**
     * Plain construction with no injection, used by get and callable by the component directly.
     */
    public static FeedBackRequestFactory newInstance(LocateMeApi api) {
        return new FeedBackRequestFactory(api);
    }
}
