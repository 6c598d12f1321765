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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

    /** Where the logged network calls are kept (one "<function>_<time>.txt" each), in the app's own files. */
    public String getLogDirectory() {
        java.io.File directory = new java.io.File(context.getFilesDir(), "logs");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.e(TAG, "Could not make " + directory);
        }
        return directory.getAbsolutePath();
    }

    /** A content URI of one of the app's log files, which another app may be let read. */
    public static android.net.Uri getFileUri(Context context, java.io.File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".logs", file);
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

    /** The alarms' day [offset] days from today, as the alarm table keeps it ("MM/dd/yyyy"). */
    public String getDayForOffset(int offset) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, offset);
        return new java.text.SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day.getTime());
    }

    /** [date] (in [format]) when it is still to come; null when it has passed or can't be read. */
    public String validateDate(String date, String format) {
        try {
            java.util.Date at = new java.text.SimpleDateFormat(format, Locale.US).parse(date);
            return at != null && at.after(new java.util.Date()) ? date : null;
        } catch (java.text.ParseException e) {
            Log.e(TAG, "unreadable date " + date);
            return null;
        }
    }

    /** A tone's title as the lists show it: without its file extension, "_" as spaces, each word capitalised. */
    public static String formatTitle(String title) {
        if (title == null) {
            return null;
        }
        int dot = title.lastIndexOf('.');
        return ae.soldavik.prayerqibla.utility.Utility.Capitalize((dot > 0 ? title.substring(0, dot) : title).replace('_', ' '));
    }

    /** The name of a bundled tone (a raw resource's name, "adhan_makkah") as shown: "Adhan Makkah". */
    public String getToneDisplayName(String toneName) {
        return formatTitle(toneName);
    }

    /** A tone picked in the ringtone picker (its result's extras): logged as an event with its title. */
    public void saveRingtone(android.os.Bundle extras) {
        android.net.Uri uri = extras.getParcelable(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        android.media.Ringtone tone = uri == null ? null : android.media.RingtoneManager.getRingtone(context, uri);
        logEvent("UI", "RINGTONE_CHANGE", tone == null ? "None" : tone.getTitle(context));
    }

    /** The app's font in its language (the settings'). */
    public Typeface getTypeface() {
        return settings.AppSettings.getInstance().isArabic() ? getArabicTypeface() : getEnglishTypeface();
    }

    /** The app's language (from the settings) on [target]'s resources too. */
    @SuppressWarnings("deprecation")
    public void applyLocale(Context target) {
        String language = settings.AppSettings.getInstance().isArabic() ? "ar" : "en";
        setLocale(language);
        Configuration config = new Configuration(target.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        config.setLayoutDirection(new Locale(language));
        target.getResources().updateConfiguration(config, target.getResources().getDisplayMetrics());
    }

    public void trackEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    /** Shows [fragment] in the activity's view [containerId], in place of what it showed, under [tag]. */
    public void loadFragment(FragmentActivity activity, Fragment fragment, int containerId, String tag) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /** Starts the device's location updates for the stored place (utility.Utility's location update service). */
    public void startLocationUpdates() {
        ae.soldavik.prayerqibla.utility.Utility.getInstance(context).startLocationUpdateService();
    }

    /** The key of the place for which the home's card was put off (AppSettings.setLocationExpiry); null when none. */
    public String getStoredLocationKey() {
        return a2.AppSettingsUtility.getPreferences(context).getString("locationExpiryKey", null);
    }

    /** Registers the stored push token with the server, when there is one. */
    public void requestFcmToken() {
        if (settings.AppSettings.getInstance().getFcmToken() != null) {
            postFcmToken();
        }
    }

    /** Posts the stored push token with the app's language for this device (Notification/UpdateFCMTokenOrLang). */
    public void postFcmToken() {
        ae.soldavik.prayerqibla.connector.ConnectorTransfer transfer = new ae.soldavik.prayerqibla.connector.ConnectorTransfer();
        transfer.setActionType(ae.soldavik.prayerqibla.handler.HTTPActionType.POST);
        transfer.setRequestUrl("https://notifications.example/api/Notification/UpdateFCMTokenOrLang");
        ae.soldavik.prayerqibla.model.RequestObject request = new ae.soldavik.prayerqibla.model.RequestObject();
        request.setDeviceID(settings.AppSettings.getInstance().getDeviceId());
        request.setDeviceToken(settings.AppSettings.getInstance().getFcmToken());
        request.setIs_Enabled(true);
        transfer.setRequestObject(request);
        new ae.soldavik.prayerqibla.connector.HTTPConnector(context, transfer, new ae.soldavik.prayerqibla.handler.ServiceResponse() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "push token: " + response);
            }

            @Override
            public void onError(String status, String errorString) {
                Log.e(TAG, "push token not posted: " + status + " " + errorString);
            }

            @Override
            public void onProgressUpdate(String... progress) {
            }
        }).execute();
    }
}
