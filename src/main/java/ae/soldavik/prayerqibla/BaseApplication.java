package ae.soldavik.prayerqibla;

import android.app.Application;

/**
 * The base of the older version's Application (PrayerApplication): a plain Application.
 */
public abstract class BaseApplication extends Application {
}
