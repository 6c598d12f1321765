/*
 * Hilt component contract that fills a PrayerWidgetUpdateReceiver's injected members.
 */
package ae.soldavik.prayerqibla.widget.manager;

public interface UpdateReceiverInjector {
    void injectPrayerWidgetUpdateReceiver(PrayerWidgetUpdateReceiver prayerWidgetUpdateReceiver);
}
