/*
 * Hilt component contract that injects members into a PrayerWidgetReceiver.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

public interface PrayerWidgetReceiverInjector {
    void injectPrayerWidgetReceiver(PrayerWidgetReceiver prayerWidgetReceiver);
}
