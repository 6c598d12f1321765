/*
 * Declares the member-injection entry point for AlertTonesActivity.
 */
package ae.soldavik.prayerqibla;

public interface TestActivityInjector {
    void injectTestActivity(AlertTonesActivity alertTonesActivity);
}
