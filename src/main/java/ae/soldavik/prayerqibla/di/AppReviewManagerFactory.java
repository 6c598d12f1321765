package ae.soldavik.prayerqibla.di;

import adapters.ResultUtils;

import android.content.Context;

import checks.LazyFactory;

import injection.Provider;

import review.AppReviewManager;

import source.ProviderSource;

/**
 * Builds the manager through AppReviewModule on every get(). The Context is read from the wrapped
 * provider at that moment, and nothing is cached here.
 */
public final class AppReviewManagerFactory implements Provider {
    private final Provider contextProvider;

    public AppReviewManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppReviewManagerFactory create(Provider contextProvider) {
        return new AppReviewManagerFactory(contextProvider);
    }

    /**
     * A null from the module fails in checkNotNull, so callers never receive a null manager.
     */
    public static AppReviewManager provideAppReviewManager(Context context) {
        AppReviewManager manager = AppReviewModule.INSTANCE.provideAppReviewManager(context);
        LazyFactory.checkNotNull(manager);
        return manager;
    }

    @Override
    public AppReviewManager get() {
        return provideAppReviewManager((Context) this.contextProvider.get());
    }

    /**
     * Overload for a ProviderSource, which requireProvider adapts first.
     */
    public static AppReviewManagerFactory create(ProviderSource contextProvider) {
        return new AppReviewManagerFactory(ResultUtils.requireProvider(contextProvider));
    }
}
