package ae.soldavik.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

/**
 * Factory for the FirebaseAnalytics instance; get() and the static provider return the same
 * lookup.
 */
public final class FirebaseAnalyticsFactory implements dagger.internal.Provider {
    public FirebaseAnalyticsFactory() {
    }

    /**
     * Returns the default analytics tracker.
     */
    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics();
    }

    /**
     * Always returns the one shared factory; nothing here is per-caller state.
     */
    public static FirebaseAnalyticsFactory create() {
        return FirebaseAnalyticsFactoryHolder.INSTANCE;
    }

    /**
     * Nothing is cached here, so every call asks the module again; the null check runs on the result
     * before it is returned.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics() {
        FirebaseAnalytics analytics = AnalyticsModule.Companion.provideFirebaseAnalytics();
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }
}
