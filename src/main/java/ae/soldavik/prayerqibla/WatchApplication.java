package ae.soldavik.prayerqibla;

import ae.soldavik.prayerqibla.session.SessionContextWatch;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The Application of the Wear app: the watch session's context, the GPS check and the memory release of its
 * screens and WearService.
 */
public class WatchApplication extends Application {
    private static WatchApplication instance;
    private final String tag = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SessionContextWatch.mContext = this;
    }

    public static boolean hasGps() {
        return instance.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    public void freeUpMemory() {
        Log.w(tag, "Freeing up memory!");
        System.gc();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        freeUpMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        freeUpMemory();
    }
}
