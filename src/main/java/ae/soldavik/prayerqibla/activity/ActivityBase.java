package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.WatchApplication;
import ae.soldavik.prayerqibla.session.SessionContextWatch;
import ae.soldavik.prayerqibla.utility.ContextWrapper;

import android.content.Context;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;

import java.util.Locale;

/**
 * Base activity for the Wear implementation.
 */
public abstract class ActivityBase extends WearableActivity {

    private final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The locale is fixed when the context is attached, so a language change only applies to
     * activities created afterwards. This is why the home screen restarts itself on a language
     * broadcast.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrap the base context with the locale chosen in the session
        super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale(SessionContextWatch.getInstance().isArabic() ? "ar" : "en")));
    }

    /**
     * Called when the operating system has determined that it is a good time for a process to trim
     * its memory usage.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.e(TAG, "onTrimMemory");
        try {
            // Any failure, including the cast in getPrayerApplication, is caught and logged so the
            // memory callback never crashes the activity.
            getPrayerApplication().onTrimMemory(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is called when the overall system is running low on memory, and would like actively running processes to tighten their belts.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.e(TAG, "onLowMemory");
        try {
            getPrayerApplication().onLowMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the {@link WatchApplication} instance this Activity belongs to.
     */
    private WatchApplication getPrayerApplication() throws Exception {
        // Throws ClassCastException if the application class is not WatchApplication.
        return (WatchApplication) getApplication();
    }

}
