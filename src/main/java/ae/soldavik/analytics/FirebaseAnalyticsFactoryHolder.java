/*
 * Keeps the single FirebaseAnalyticsFactory that FirebaseAnalyticsFactory.create() returns.
 */
package ae.soldavik.analytics;

public final class FirebaseAnalyticsFactoryHolder {
    static final FirebaseAnalyticsFactory INSTANCE = new FirebaseAnalyticsFactory();
    private FirebaseAnalyticsFactoryHolder() {
    }
}
