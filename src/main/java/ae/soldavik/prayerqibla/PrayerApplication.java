package ae.soldavik.prayerqibla;

import utils.AppHelper;
import utils.ApiClient;
import settings.AppSettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

@SuppressLint("CheckResult")
public class PrayerApplication extends BaseApplication {
    /**
     * Static and written only by onProcessLifecycleChanged, so it reads false until the first
     * FOREGROUND event.
     */
    public static boolean isForeground;
    private final String tag = getClass().getSimpleName();
    private z3.g_2 tracker;
    private Context appContext;

    /**
     * Only BACKGROUND does work beyond the flag. Any other state leaves everything unchanged.
     */
    private void onProcessLifecycleChanged(g8.a_2 state) {
        switch (state) {
            case FOREGROUND:
                isForeground = true;
                break;
            case BACKGROUND:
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
        v1.a_2.l(base);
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
     * Synchronized so that concurrent first calls create a single tracker. Later calls return the
     * cached one.
     */
    public synchronized z3.g_2 getTracker() {
        if (tracker == null) {
            z3.b_2 analytics = z3.b_2.i(this);
            tracker = analytics.l("UA-00000000-0");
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

        // Set before the language line below, which reads AppSettings.getInstance().
        AppSettings.appContext = this;

        AppHelper.getInstance(this).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");

        ApiClient.init();


        // If lifecycle registration throws, it is only logged, and isForeground then never changes
        // from false.
        try {
            h8.a_2.a(this)
                    .e(this::onProcessLifecycleChanged);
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

    /**
     * Runs freeMemory at every trim level, not only at severe ones.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.e(tag, "onTrimMemory");
        freeMemory();
    }

}
