package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.Retrofit;
import prayer.api.LocateMeApi;

/**
 * Supplies LocateMeApi built from the retrofit provider; this class does no caching of its own.
 */
public final class FeedbackRetroApiFactory implements Provider {
    private final Provider retrofitProvider;

    public FeedbackRetroApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LocateMeApi get() {
        // If the provider yields anything other than Retrofit, the cast throws ClassCastException.
        return provideFeedbackRetroApi((Retrofit) retrofitProvider.get());
    }

    public static FeedbackRetroApiFactory create(Provider retrofitProvider) {
        return new FeedbackRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the javax.inject.Provider argument with Providers.asDaggerProvider, so both overloads end up storing a Provider.
     */
    public static FeedbackRetroApiFactory create(javax.inject.Provider retrofitProvider) {
        return new FeedbackRetroApiFactory(Providers.asDaggerProvider(retrofitProvider));
    }

    public static LocateMeApi provideFeedbackRetroApi(Retrofit retrofit) {
        LocateMeApi api = RetrofitApiModule.INSTANCE.provideFeedbackRetroApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
