/*
 * Supplies a Play Core ReviewManager to the dependency graph by passing the Context from its
 * provider to AppReviewModule on each get() call. The static provideAppReviewManager does the
 * work, so the graph can call it without a factory instance, and nothing is cached here.
 */
package ae.soldavik.prayerqibla.di;

import dagger.internal.Providers;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import com.google.android.play.core.review.ReviewManager;


public final class AppReviewManagerFactory implements dagger.internal.Factory {
    private final Provider contextProvider;

    public AppReviewManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppReviewManagerFactory create(Provider contextProvider) {
        return new AppReviewManagerFactory(contextProvider);
    }

    public static ReviewManager provideAppReviewManager(Context context) {
        ReviewManager manager = AppReviewModule.INSTANCE.provideAppReviewManager(context);
        // Throws if the module returns null, so get() never hands out a null manager.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    @Override
    public ReviewManager get() {
        return provideAppReviewManager((Context) this.contextProvider.get());
    }

    /**
     * Overload for a javax.inject.Provider, which asDaggerProvider adapts first.
     */
    public static AppReviewManagerFactory create(javax.inject.Provider contextProvider) {
        return new AppReviewManagerFactory(Providers.asDaggerProvider(contextProvider));
    }
}
