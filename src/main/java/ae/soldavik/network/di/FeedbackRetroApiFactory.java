package ae.soldavik.network.di;

import g5.K_2;

import h5.t_2;

import ia.P_2;

import a9.d_2;

import e9.a_2;

import prayer.api.LocateMeApi;

/**
 * Supplies LocateMeApi built from the retrofit provider; this class does no caching of its own.
 */
public final class FeedbackRetroApiFactory implements d_2 {
    private final d_2 retrofitProvider;

    public FeedbackRetroApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LocateMeApi get() {
        // If the provider yields anything other than P_2, the cast throws ClassCastException.
        return provideFeedbackRetroApi((P_2) retrofitProvider.get());
    }

    public static FeedbackRetroApiFactory create(d_2 retrofitProvider) {
        return new FeedbackRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the a_2 argument with t_2.g, so both overloads end up storing a d_2.
     */
    public static FeedbackRetroApiFactory create(a_2 retrofitProvider) {
        return new FeedbackRetroApiFactory(t_2.g(retrofitProvider));
    }

    public static LocateMeApi provideFeedbackRetroApi(P_2 retrofit) {
        LocateMeApi api = RetrofitApiModule.INSTANCE.provideFeedbackRetroApi(retrofit);
        K_2.m(api);
        return api;
    }
}
