/*
 * Exposes AnalyticsModule.Companion as a constant named Companion on this interface.
 */
package ae.soldavik.analytics;

public interface FirebaseAnalyticsHolder {
    AnalyticsModule.Companion Companion = AnalyticsModule.Companion;
}
