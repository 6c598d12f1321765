/*
 * Runs one chain of launch fetches per start. onStartCommand goes foreground, and the running flag
 * keeps a repeated start from beginning a second chain. fetchPrayerTimes parses and stores the
 * days, then chains fetchWeather. Each exit path ends in finish, which marks setup complete only
 * when no error is passed. finish then reports to SplashActivity.sharedCallback if it is set,
 * clears running and stops the service.
 */
package ae.soldavik.prayerqibla.services;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.SplashActivity;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.WeatherModel;
import ae.soldavik.prayerqibla.utility.Constants;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import callbacks.ServerCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import settings.AppSettings;
import u.ResultCallback;
import utils.ApiClient;

/**
 * The older version's launch tasks, started by SplashActivity once a place is stored (as a foreground service):
 * the place's prayer times, then its weather, from the older API into AppSettings. When the times are stored the
 * setup is complete and SplashActivity.sharedCallback hears of it (it opens home); when they can't be had, it hears
 * the error. The weather is not needed to go on.
 */
public class LaunchTasksService extends Service {
    private final String tag = getClass().getSimpleName();
    private boolean running = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start, even while a chain is running, so each start request is answered
        // with a foreground notification.
        startForeground(Constants.SYSTEM_NOTIFICATION_ID_VALUE, notification());
        if (!running) {
            running = true;
            fetchPrayerTimes();
        }
        // If the process is killed mid-fetch the system does not restart the service, and the
        // splash gets no answer from it.
        return START_NOT_STICKY;
    }

    private Notification notification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not add a second one, so this is repeated
        // safely on each start.
        manager.createNotificationChannel(new NotificationChannel(Constants.SYSTEM_NOTIFICATION_IDENTIFIER,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        return new NotificationCompat.Builder(this, Constants.SYSTEM_NOTIFICATION_IDENTIFIER)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setGroup(Constants.NOTIFICATION_GROUP_SYSTEM_IDENTIFIER)
                .build();
    }

    private void fetchPrayerTimes() {
        ApiClient.getInstance(this).fetchPrayerTimes("Splash", new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                List<PrayerTimeModel> days = new Gson().fromJson(response, new TypeToken<List<PrayerTimeModel>>() {
                }.getType());
                // The same parsed list is stored both as the shown times and as the server's
                // times.
                AppSettings.getInstance().setPrayerTimes(days);
                AppSettings.getInstance().setServerPrayerTimes(days);
                // Weather is fetched only after the times are stored; a times failure skips it.
                fetchWeather();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(tag, "prayer times: " + errorCode + " " + errorMsg);
                // The message is preferred over the code; any non-null value marks failure in
                // finish.
                finish(errorMsg != null ? errorMsg : errorCode);
            }
        });
    }

    private void fetchWeather() {
        ApiClient.getInstance(this).fetchWeather(new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                List<WeatherModel> weather = new Gson().fromJson(response, new TypeToken<List<WeatherModel>>() {
                }.getType());
                // A null or empty list keeps the previous weather, and setup still completes.
                if (weather != null && !weather.isEmpty()) {
                    AppSettings.getInstance().setWeather(weather.get(0));
                }
                finish(null);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(tag, "weather: " + errorCode + " " + errorMsg);
                // A weather error still finishes as success, since the times are already stored.
                finish(null);
            }
        });
    }

    /** Ends the tasks: [error] null when the times are stored. */
    private void finish(String error) {
        if (error == null) {
            // The flag is set before the callback, so the splash already sees setup complete when
            // it hears of success.
            AppSettings.getInstance().setSetupComplete(true);
        }
        ResultCallback splash = SplashActivity.sharedCallback;
        if (splash != null) {
            if (error == null) {
                splash.onSuccess(null);
            } else {
                splash.onError(error);
            }
        }
        // Cleared before stopping, so a later start can run the chain again.
        running = false;
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
