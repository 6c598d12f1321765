package utils;

import a0.AppHelper;

import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.utility.Constants;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

    /**
     * The device's location: asks for the permission when it is missing (the activity's result comes back with
     * [permissionRequest]); else stores the last known position as the place and answers the callback with it.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(Activity activity, int permissionRequest, int settingsRequest, int manualRequest) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequest);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location at = manager.getLastKnownLocation(provider);
            if (at != null && (last == null || at.getTime() > last.getTime())) {
                last = at;
            }
        }
        ResultCallback answer = callback;
        if (last == null) {
            if (answer != null) answer.onError("No location known on this device");
            return;
        }
        Locations location = new Locations();
        location.setLatitude(last.getLatitude());
        location.setLongitude(last.getLongitude());
        double hours = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000.0;
        location.setTimezone(hours == Math.rint(hours) ? String.valueOf((long) hours) : String.valueOf(hours));
        AppSettings.getInstance().setLocation(location);
        if (answer != null) answer.onSuccess(location);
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
