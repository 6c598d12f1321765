package di;

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hands the widget receivers (which Hilt does not inject) the application's PrayerWidgetManager;
 * the singleton component implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface PrayerWidgetEntryPoint {
    PrayerWidgetManager getPrayerWidgetManager();
}
