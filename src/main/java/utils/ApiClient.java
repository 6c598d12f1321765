package utils;

import a0.AppHelper;

import ae.soldavik.prayerqibla.activity.BaseActivity;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.utility.Constants;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import callbacks.ServerCallback;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import settings.AppSettings;
import u.ResultCallback;

/**
 * The older version's client of its HTTP API (prayer times by days, weather) and of the device's location. Its
 * calls run off the main thread and answer on it. The API's base URL is the app's setting
 * (AppSettings.getServerUrl()).
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    private static ApiClient instance;

    /** Where the place-picking screens and the location service send the place they found (null: nowhere). */
    public static ResultCallback locationCallback;

    /** Set while the app works from stored data only. */
    public static boolean offlineMode = false;

    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());
    private ResultCallback callback;

    private ApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Makes the client for the older program's Application (AppSettings.appContext). */
    public static synchronized void init() {
        instance = new ApiClient(AppSettings.appContext);
        offlineMode = false;
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    /**
     * A service of the older version starts: where the system started it without the older Application, the
     * settings are bound to the service's application here.
     */
    public void initService(Context service) {
        if (AppSettings.appContext == null) {
            AppSettings.appContext = service.getApplicationContext();
        }
    }

    /** Where the next location result goes (null: nowhere). */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /** The screen is going: its callback is dropped. */
    public void detach(Activity activity) {
        callback = null;
    }

    /** The screen's title: its page_title view where its layout has one, else the activity's title. */
    public void setToolbarTitle(Activity activity, String title) {
        android.widget.TextView view = activity.findViewById(ae.soldavik.prayerqibla.R.id.page_title);
        if (view != null) {
            view.setText(title);
        } else {
            activity.setTitle(title);
        }
    }

    /** The hours from UTC of the zone at the coordinates, as the older version stores them ("4", "5.5"). */
    public String getTimezone(double latitude, double longitude) {
        TimeZone zone = timezone.TimeZoneFinder.getInstance(null).getTimeZone(latitude, longitude);
        double hours = zone.getOffset(System.currentTimeMillis()) / 3_600_000.0;
        return hours == Math.rint(hours) ? String.valueOf((long) hours) : String.valueOf(hours);
    }

    /** The place at the coordinates by the device's geocoder, as "locality, country"; null when it knows none. */
    public String getLocationName(double latitude, double longitude) {
        try {
            java.util.List<android.location.Address> addresses = new android.location.Geocoder(context,
                    new Locale(AppSettings.getInstance().isArabic() ? "ar" : "en")).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return null;
            android.location.Address address = addresses.get(0);
            String place = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            return place == null ? address.getCountryName() : place + ", " + address.getCountryName();
        } catch (java.io.IOException e) {
            Log.e(TAG, "geocoder failed", e);
            return null;
        }
    }

    /**
     * The device's location, found, named and stored the older code's own way (Commons.autoLocateUser: its
     * permissions, the location service, the settings alert and the manual choice when location is off); the
     * callback set then hears the result.
     */
    public void requestLocation(Activity activity, int permissionRequest, int settingsRequest, int manualRequest) {
        Commons commons = Commons.getInstance(context);
        commons.setLocationCallback(new AppInterface() {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                if (callback != null) callback.onError(message);
            }
        });
        commons.autoLocateUser((BaseActivity) activity, permissionRequest, settingsRequest, manualRequest);
    }

    /** The prayer times of the stored place, from today, for the days the older version shows ([screen]: who asks). */
    public void fetchPrayerTimes(String screen, ServerCallback callback) {
        Locations location = AppSettings.getInstance().getLocation();
        if (location == null) {
            callback.onError("PQ-LocErr_2", "User location not available");
            return;
        }
        RequestObject request = placeRequest(location);
        request.setTimeZone(location.getTimezone());
        Log.d(TAG, "prayer times for " + screen);
        post("api/PrayerApi/GetPrayerByDays", request, callback);
    }

    /** The weather of the stored place: today's and the days ahead. */
    public void fetchWeather(ServerCallback callback) {
        Locations location = AppSettings.getInstance().getLocation();
        if (location == null) {
            callback.onError("PQ-LocErr_1", "User location not available");
            return;
        }
        post("api/PrayerApi/GetWeather", placeRequest(location), callback);
    }

    /** The server's times of the stored place, which the home keeps apart from the shown ones. */
    public void fetchManualPrayerTimes(String screen, ServerCallback callback) {
        fetchPrayerTimes(screen, callback);
    }

    /** The name of the place at the coordinates (Commons' geocoding, "N. A" when none is known), stored as the place's name. */
    public String reverseGeocode(double latitude, double longitude) {
        String name = ae.soldavik.prayerqibla.utility.Commons.getInstance(context).getLocationForCoordinates(latitude, longitude);
        AppSettings.getInstance().setLocationName(name);
        return name;
    }

    /** The daily adhkar reminder on or off, with its count a day, for this device; the server answers "Notification settings updated". */
    public void postAdkarSettings(boolean enable, ServerCallback callback) {
        RequestObject request = new RequestObject();
        request.setDeviceId(SessionContext.getInstance().getDeviceId());
        request.setNotificationType("DailyAdkar");
        request.setRepeatCount(String.valueOf(AppSettings.getInstance().getAdkarCount()));
        request.setStatus(enable);
        post("api/Notification/PostNotificationSettings", request, callback);
    }

    /** Posts again the settings that the server keeps for this device (the daily adhkar); [callback] may be null. */
    public void syncSettings(ServerCallback callback) {
        postAdkarSettings(AppSettings.getInstance().isAdkarEnabled(), callback != null ? callback : new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(TAG, "settings not synced: " + errorCode + " " + errorMsg);
            }
        });
    }

    /** Asks the activity for the location permissions; the answer comes back with [permissionRequest]. */
    public void requestLocationPermissions(Activity activity, int permissionRequest, int settingsRequest, int manualRequest) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequest);
    }

    /** The device's location once the permissions are there (requestLocation: Commons asks for them when missing). */
    public void ensureLocationPermissions(Activity activity, int permissionRequest, int settingsRequest, int manualRequest) {
        requestLocation(activity, permissionRequest, settingsRequest, manualRequest);
    }

    /** The notification channel of a prayer's alarm ([index]: its prayer id); null when it was not made yet. */
    public android.app.NotificationChannel getNotificationChannel(int index, String prayerName) {
        return ae.soldavik.prayerqibla.utility.Commons.getInstance(context).getNotificationChannelForPrayerId(index);
    }

    /** Where the icon of a prayer type ([name]: its English name in lower case) is kept. */
    public String getPrayerIconPath(String name) {
        java.io.File directory = new java.io.File(context.getFilesDir(), "prayer_icons");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.e(TAG, "Could not make " + directory);
        }
        return new java.io.File(directory, name + ".png").getAbsolutePath();
    }

    /** Keeps the icons of the server's prayer types (GetAllPrayerType: those with an IconUrl) at getPrayerIconPath. */
    public void savePrayerIcons(ResultCallback callback) {
        executor.execute(() -> {
            try {
                String base = AppSettings.getInstance().getServerUrl();
                HttpURLConnection http = (HttpURLConnection) new URL((base.endsWith("/") ? base : base + "/")
                        + "api/PrayerApi/GetAllPrayerType").openConnection();
                http.setConnectTimeout(10000);
                http.setRequestProperty("Authorization", SessionContext.getInstance().getAuthorization());
                ae.soldavik.prayerqibla.model.PrayerIconModel[] types = new Gson().fromJson(read(http.getInputStream()),
                        ae.soldavik.prayerqibla.model.PrayerIconModel[].class);
                for (ae.soldavik.prayerqibla.model.PrayerIconModel type : types) {
                    if (type.IconUrl != null && type.TitleEng != null) {
                        try (InputStream in = new URL(type.IconUrl).openStream()) {
                            java.nio.file.Files.copy(in, java.nio.file.Paths.get(getPrayerIconPath(type.TitleEng.toLowerCase(Locale.US))),
                                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                main.post(() -> callback.onResult(types));
            } catch (Exception e) {
                Log.e(TAG, "prayer icons failed", e);
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        });
    }

    /** The flags of the older version's pending intents: replace the extras of an earlier one, immutable. */
    public static int getPendingIntentFlags() {
        return android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE;
    }

    /** A string of the app in a language ("en", "ar"), whatever the app's language is. */
    public String getLocalizedString(int resId, String language) {
        android.content.res.Configuration config = new android.content.res.Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config).getString(resId);
    }

    /** A time of day ("HH:mm:ss" or "HH:mm") as the app shows it, e.g. "4:05 AM"; as given when it can't be read. */
    public String formatTime(String time) {
        try {
            return formatTime(new SimpleDateFormat(time.length() > 5 ? "HH:mm:ss" : "HH:mm", Locale.US).parse(time).getTime());
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    /** The time of day of [millis] as the app shows it, e.g. "11:30 PM". */
    public String formatTime(long millis) {
        return new SimpleDateFormat("h:mm a", new Locale(AppSettings.getInstance().isArabic() ? "ar" : "en")).format(new Date(millis));
    }

    /** A span of the day ("HH:mm" from and to) as the app shows it, e.g. "5:00 AM to 8:00 PM". */
    public static String formatDuration(String from, String to) {
        ApiClient client = getInstance(AppSettings.appContext);
        return AppSettings.appContext.getString(ae.soldavik.prayerqibla.R.string.to, client.formatTime(from), client.formatTime(to));
    }

    /** The before-Fajr night reminder as the app shows it, e.g. "2 hrs before Fajr". */
    public String getBeforeFajirSummary(Context context) {
        return context.getString(ae.soldavik.prayerqibla.R.string._s1_hrs_before_s2,
                String.valueOf(AppSettings.getInstance().getBeforeFajirHours()), context.getString(ae.soldavik.prayerqibla.R.string.prayer_1));
    }

    /** The adhkar reminders' tone: the sound of their notification channel, else the tone chosen. */
    public String getAdkarToneName() {
        return toneName("AdkarNotification", AppSettings.getInstance().getAdkarTone());
    }

    /** The night-prayer reminders' tone: the sound of their notification channel, else the tone chosen. */
    public String getSelviDorToneName() {
        return toneName("Tahajjud Reminder", AppSettings.getInstance().getSelviDorTone());
    }

    private String toneName(String channelId, String chosen) {
        android.app.NotificationChannel channel = context.getSystemService(android.app.NotificationManager.class).getNotificationChannel(channelId);
        android.net.Uri uri = channel != null ? channel.getSound()
                : chosen != null ? android.net.Uri.parse(chosen) : android.provider.Settings.System.DEFAULT_NOTIFICATION_URI;
        if (uri == null) {
            return context.getString(ae.soldavik.prayerqibla.R.string.sound_silent);
        }
        try {
            return AppHelper.formatTitle(android.media.RingtoneManager.getRingtone(context, uri).getTitle(context));
        } catch (RuntimeException e) {
            return uri.getLastPathSegment();
        }
    }

    /** Opens the system's settings of a notification channel (made first when missing), for its sound. */
    public static void openChannelSettings(Activity activity, String channelId, int requestCode) {
        android.app.NotificationManager manager = activity.getSystemService(android.app.NotificationManager.class);
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new android.app.NotificationChannel(channelId, channelId,
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        activity.startActivityForResult(new android.content.Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channelId)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName()), requestCode);
    }

    /** Opens the system's tone picker of a type (RingtoneManager's), under [title]. */
    public static void openRingtonePicker(Activity activity, String title, int type, int requestCode) {
        activity.startActivityForResult(new android.content.Intent(android.media.RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_TYPE, type)
                .putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_TITLE, title), requestCode);
    }

    private RequestObject placeRequest(Locations location) {
        RequestObject request = new RequestObject();
        request.setDays((long) Constants.PRAYER_TOTAL_NUMBER_OF_DAYS);
        request.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        request.setLat("" + location.getLatitude());
        request.setLon("" + location.getLongitude());
        return request;
    }

    /** POSTs the request as JSON to [path] of the API; a body other than empty, "[]" or "null" is a success. */
    private void post(String path, RequestObject request, ServerCallback callback) {
        if (!AppHelper.isNetworkAvailable(context)) {
            callback.onError("PQ-NoNet", "No internet connection!");
            return;
        }
        executor.execute(() -> {
            String base = AppSettings.getInstance().getServerUrl();
            try {
                HttpURLConnection http = (HttpURLConnection) new URL((base.endsWith("/") ? base : base + "/") + path).openConnection();
                http.setRequestMethod("POST");
                http.setConnectTimeout(10000);
                http.setRequestProperty("Content-Type", "application/json");
                http.setRequestProperty("Authorization", SessionContext.getInstance().getAuthorization());
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(new Gson().toJson(request).getBytes(StandardCharsets.UTF_8));
                }
                int status = http.getResponseCode();
                String body = read(status < 400 ? http.getInputStream() : http.getErrorStream());
                main.post(() -> {
                    if (status < 400 && !body.isEmpty() && !body.equals("[]") && !body.equalsIgnoreCase("null")) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError("" + status, body);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, path + " failed", e);
                main.post(() -> callback.onError("PQ-Http", String.valueOf(e.getMessage())));
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
