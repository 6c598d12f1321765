/*
 * Declares the single member-injection entry point for a MainActivity.
 */
package ae.soldavik.prayerqibla.ui;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
