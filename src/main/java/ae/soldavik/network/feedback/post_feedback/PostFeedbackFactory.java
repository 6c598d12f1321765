package ae.soldavik.network.feedback.post_feedback;

import h5.t_2;

import a9.d_2;

import a9.b_2;

import e9.a_2;

import feedback2.FeedBackRequestFactory;

import network3.GsonInjector;

/**
 * Builds FeedbackPostRepository in two steps: construct with the request factory, then inject
 * Gson.
 */
public final class PostFeedbackFactory implements d_2 {
    private final d_2 feedbackRetrofitManagerProvider;

    private final d_2 gsonProvider;

    public PostFeedbackFactory(d_2 feedbackRetrofitManagerProvider,
                               d_2 gsonProvider) {
        this.feedbackRetrofitManagerProvider = feedbackRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public FeedbackPostRepository get() {
        // A provider value that is not a FeedBackRequestFactory throws ClassCastException here.
        FeedbackPostRepository instance = newInstance((FeedBackRequestFactory) feedbackRetrofitManagerProvider.get());
        // Gson comes through b_2.a rather than a direct get() on gsonProvider.
        GsonInjector.injectGson(instance, b_2.a(gsonProvider));
        return instance;
    }

    public static PostFeedbackFactory create(d_2 feedbackRetrofitManagerProvider,
                                             d_2 gsonProvider) {
        return new PostFeedbackFactory(feedbackRetrofitManagerProvider, gsonProvider);
    }

    public static PostFeedbackFactory create(a_2 feedbackRetrofitManagerProvider,
                                             a_2 gsonProvider) {
        return new PostFeedbackFactory(t_2.g(feedbackRetrofitManagerProvider), t_2.g(gsonProvider));
    }

    /**
     * Only constructs; the Gson injection that get() performs is not done here.
     */
    public static FeedbackPostRepository newInstance(
            FeedBackRequestFactory feedbackRetrofitManager) {
        return new FeedbackPostRepository(feedbackRetrofitManager);
    }
}
