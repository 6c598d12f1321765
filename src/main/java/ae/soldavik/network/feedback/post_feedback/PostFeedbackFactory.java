/*
 * Builds a FeedbackPostRepository: get takes a FeedBackRequestFactory from the first provider,
 * constructs the repository through newInstance, then injects a lazily resolved Gson through
 * GsonInjector. Each get call produces a new repository, because nothing here caches it.
 */
package ae.soldavik.network.feedback.post_feedback;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import feedback2.FeedBackRequestFactory;

import network3.GsonInjector;

public final class PostFeedbackFactory implements Provider {
    private final Provider feedbackRetrofitManagerProvider;

    /**
     * Only ever wrapped in DoubleCheck.lazy, so Gson is fetched on the first use of the injected
     * Lazy and reused after that.
     */
    private final Provider gsonProvider;

    public PostFeedbackFactory(Provider feedbackRetrofitManagerProvider,
                               Provider gsonProvider) {
        this.feedbackRetrofitManagerProvider = feedbackRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public FeedbackPostRepository get() {
        // The cast throws ClassCastException if the first provider yields something other than a
        // FeedBackRequestFactory.
        FeedbackPostRepository instance = newInstance((FeedBackRequestFactory) feedbackRetrofitManagerProvider.get());
        // Gson comes through DoubleCheck.lazy rather than a direct get() on gsonProvider.
        GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
        return instance;
    }

    public static PostFeedbackFactory create(Provider feedbackRetrofitManagerProvider,
                                             Provider gsonProvider) {
        return new PostFeedbackFactory(feedbackRetrofitManagerProvider, gsonProvider);
    }

    /**
     * Wraps both javax.inject providers with Providers.asDaggerProvider, so the constructor always
     * receives Dagger providers.
     */
    public static PostFeedbackFactory create(javax.inject.Provider feedbackRetrofitManagerProvider,
                                             javax.inject.Provider gsonProvider) {
        return new PostFeedbackFactory(Providers.asDaggerProvider(feedbackRetrofitManagerProvider), Providers.asDaggerProvider(gsonProvider));
    }

    /**
     * Only builds the repository; the Gson injection is done by get and not here.
     */
    public static FeedbackPostRepository newInstance(
            FeedBackRequestFactory feedbackRetrofitManager) {
        return new FeedbackPostRepository(feedbackRetrofitManager);
    }
}
