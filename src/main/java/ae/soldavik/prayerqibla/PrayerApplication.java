/*
 * Sets up app-wide state when the process starts and tracks whether the app is in the foreground.
 * onCreate hands the application context to static holders, applies the saved language,
 * initialises ApiClient and subscribes to process lifecycle events. Those events flip the static
 * isForeground flag and tell AppHelper when the app goes to the background. The memory callbacks
 * log and request garbage collection.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.prayerqibla.session.SessionContextWatch;
import a0.AppHelper;
import utils.ApiClient;
import settings.AppSettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

@SuppressLint("CheckResult")
public class PrayerApplication extends BaseApplication {
    /**
     * Static, and written only from onProcessLifecycleChanged; isAppForeground reads this same
     * shared value.
     */
    public static boolean isForeground;
    private final String tag = getClass().getSimpleName();
    private Tracker tracker;
    private Context appContext;

    /**
     * ON_START sets the flag, and ON_STOP clears it and calls AppHelper.onAppBackground; other
     * events are ignored. appContext is assigned in onCreate before the observer is registered, so
     * it is set when ON_STOP arrives.
     */
    private void onProcessLifecycleChanged(Lifecycle.Event state) {
        switch (state) {
            case ON_START:
                isForeground = true;
                break;
            case ON_STOP:
                isForeground = false;
                AppHelper.getInstance(appContext).onAppBackground();
                break;
            default:
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files once the base context is attached, so their classes can
        // load on devices without built-in multidex support.
        MultiDex.install(base);
    }

    public void freeMemory() {
        try {
            Log.w(tag, "Freeing up memory!");
            System.gc();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazily creates one tracker per application object. The method is synchronized so that
     * concurrent first calls cannot create two trackers.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker("UA-00000000-0");
        }
        return tracker;
    }

    public boolean isAppForeground() {
        return isForeground;
    }

    /**
     * Taking care of language setting from saved settings
     */
    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;

        // Both static context holders are set before AppSettings.getInstance() is first called on
        // the language line below.
        AppSettings.appContext = this;
        // Utility's fonts read the language through SessionContextWatch.
        SessionContextWatch.mContext = this;

        // A saved Arabic setting maps to "ar"; anything else maps to "en".
        AppHelper.getInstance(this).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");

        ApiClient.init();


        try {
            // Any exception during registration is printed and swallowed, which leaves
            // isForeground at its default of false.
            ProcessLifecycleOwner.get().getLifecycle()
                    .addObserver((LifecycleEventObserver) (owner, event) -> onProcessLifecycleChanged(event));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.e(tag, "onLowMemory");
        freeMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.e(tag, "onTrimMemory");
        freeMemory();
    }

}
