/*
 * Fills a MainActivity's analytics helper, review launcher and update checker fields from three
 * providers. The create overloads build the injector, and the javax overload adapts each provider
 * first. injectMembers(Object) casts its argument and delegates to the typed overload, which
 * fetches the analytics helper at once. The other two fields get DoubleCheck lazies, so the review
 * and update objects are built on their first get() and then reused by that Lazy. The static
 * inject methods assign fields directly and need no injector instance.
 */
package ae.soldavik.prayerqibla.ui;

import ae.soldavik.analytics.AnalyticsEventLogger;

import dagger.Lazy;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.Provider;

import dagger.internal.Providers;

import inapp.AppUpdateChecker;

import inapp.InAppReviewLauncher;

public final class MainActivityMembersInjector implements MembersInjector {
    private final Provider analyticsHelperProvider;
    private final Provider inAppReviewManagerProvider;
    private final Provider inAppUpdateManagerProvider;

    /**
     * The order is analytics, then review, then update. Both create overloads keep that order, and
     * a swap would place each provider behind the wrong field.
     */
    public MainActivityMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.analyticsHelperProvider = provider;
        this.inAppReviewManagerProvider = provider2;
        this.inAppUpdateManagerProvider = provider3;
    }

    public static MembersInjector create(Provider analyticsHelperProvider, Provider inAppReviewManagerProvider, Provider inAppUpdateManagerProvider) {
        return new MainActivityMembersInjector(analyticsHelperProvider, inAppReviewManagerProvider, inAppUpdateManagerProvider);
    }

    /**
     * Assigns the field directly; the analytics helper is fetched by the caller before this point.
     */
    public static void injectAnalyticsHelper(MainActivity instance, AnalyticsEventLogger analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    /**
     * Receives the value produced by DoubleCheck.lazy, not a manager fetched directly from the
     * provider.
     */
    public static void injectInAppReviewManager(MainActivity instance, Lazy<InAppReviewLauncher> inAppReviewManager) {
        instance.inAppReviewManager = inAppReviewManager;
    }

    public static void injectInAppUpdateManager(MainActivity instance, Lazy<AppUpdateChecker> inAppUpdateManager) {
        instance.inAppUpdateManager = inAppUpdateManager;
    }

    @Override
    public void injectMembers(Object o) {
        injectMembers((MainActivity) o);
    }

    /**
     * The analytics helper is fetched now. The review and update providers are only wrapped with
     * DoubleCheck.lazy here, not fetched.
     */
    public void injectMembers(MainActivity instance) {
        injectAnalyticsHelper(instance, (AnalyticsEventLogger) this.analyticsHelperProvider.get());
        injectInAppReviewManager(instance, DoubleCheck.lazy(this.inAppReviewManagerProvider));
        injectInAppUpdateManager(instance, DoubleCheck.lazy(this.inAppUpdateManagerProvider));
    }

    public static MembersInjector create(javax.inject.Provider analyticsHelperProvider, javax.inject.Provider inAppReviewManagerProvider, javax.inject.Provider inAppUpdateManagerProvider) {
        return new MainActivityMembersInjector(Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(inAppReviewManagerProvider), Providers.asDaggerProvider(inAppUpdateManagerProvider));
    }
}
