package ae.soldavik.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import g5.K_2;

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
     * Nothing is cached here, so every call asks the companion again; K_2.m runs on the result
     * before it is returned.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics() {
        FirebaseAnalytics analytics = FirebaseAnalyticsHolder.Companion.provideFirebaseAnalytics();
        K_2.m(analytics);
        return analytics;
    }
}
