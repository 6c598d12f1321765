package a0;

import ae.soldavik.prayerqibla.PrayerApplication;
import ae.soldavik.prayerqibla.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The older version's helpers: the app language, network state and analytics events.
 */
public class AppHelper {
    private static final String TAG = "AppHelper";
    private static AppHelper instance;
    private final Context context;

    private AppHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppHelper(context);
        }
        return instance;
    }

    /** True when the device has a network that reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null || connectivity.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Sets the language ("ar" or "en") of the process and of the app's resources. */
    @SuppressWarnings("deprecation")
    public void setLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public void setLanguage(String language) {
        setLocale(language);
    }

    /** The app's language ("ar" or "en", from the settings) on an activity's resources too. */
    @SuppressWarnings("deprecation")
    public void refreshLocale(Activity activity) {
        String language = settings.AppSettings.getInstance().isArabic() ? "ar" : "en";
        setLocale(language);
        Locale locale = new Locale(language);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /** Asks the activity for the location permissions; the answer comes back with [requestCode]. */
    public void requestLocationPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /** Where the pictures of the app's messages are kept (one "<id>.png" each), in the app's own files. */
    public String getImageDirectory() {
        java.io.File directory = new java.io.File(context.getFilesDir(), "images");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.e(TAG, "Could not make " + directory);
        }
        return directory.getAbsolutePath();
    }

    /** The app's Arabic font. */
    public Typeface getArabicTypeface() {
        Typeface font = ResourcesCompat.getFont(context, R.font.kufi_arabic);
        return font != null ? font : Typeface.DEFAULT;
    }

    /** The app's font for English text. */
    public Typeface getEnglishTypeface() {
        Typeface font = ResourcesCompat.getFont(context, R.font.sf_pro_display_r);
        return font != null ? font : Typeface.DEFAULT;
    }

    /** The text font of the app's language (the settings'): its Arabic font or its English one. */
    public Typeface getTypefaceRegular() {
        return settings.AppSettings.getInstance().isArabic() ? getArabicTypeface() : getEnglishTypeface();
    }

    /** The text font of the app's language, in bold. */
    public Typeface getTypefaceBold() {
        return Typeface.create(getTypefaceRegular(), Typeface.BOLD);
    }

    public boolean isArabicLocale() {
        return "ar".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Sends an event to the older program's analytics tracker (none when another Application runs). */
    public void logEvent(String category, String action, String label) {
        Log.d(TAG, "event " + category + "/" + action + "/" + label);
        if (context instanceof PrayerApplication) {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "event");
            hit.put("&ec", category);
            hit.put("&ea", action);
            hit.put("&el", label);
            ((PrayerApplication) context).getTracker().send(hit);
        }
    }

    /** A screen was shown: sent as a screen view, then as an event. */
    public void logScreenEvent(String category, String action, String screen) {
        Log.d(TAG, "screen " + screen);
        if (context instanceof PrayerApplication) {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            hit.put("&cd", screen);
            ((PrayerApplication) context).getTracker().send(hit);
        }
        logEvent(category, action, screen);
    }

    /** The whole app went to the background: logged as an event. */
    public void onAppBackground() {
        logEvent("App", "APP_BACKGROUND", "Background");
    }
}
