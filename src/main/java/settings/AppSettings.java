package settings;

import a2.AppSettingsUtility;

import ae.soldavik.nativelib.NativeLib;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.model.WeatherModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The older version's settings, kept in the app's preferences (AppSettingsUtility). appContext is set by
 * PrayerApplication before the first getInstance().
 */
public class AppSettings {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    private static AppSettings instance;

    private final Gson gson = new Gson();

    private AppSettings() {
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppSettingsUtility.getPreferences(appContext);
    }

    public boolean isArabic() {
        return prefs().getBoolean("isArabic", false);
    }

    public void setArabic(boolean arabic) {
        prefs().edit().putBoolean("isArabic", arabic).apply();
    }

    /** The stored place, kept as SessionContextWatch reads it ("lastKnownLocation"); null when none is stored. */
    public Locations getLocation() {
        String json = prefs().getString("lastKnownLocation", null);
        return json == null ? null : gson.fromJson(json, Locations.class);
    }

    public void setLocation(Locations location) {
        if (location == null) {
            prefs().edit().remove("lastKnownLocation").putBoolean("isLocationSet", false).apply();
        } else {
            prefs().edit().putString("lastKnownLocation", gson.toJson(location)).putBoolean("isLocationSet", true).apply();
        }
    }

    public boolean isLocationSet() {
        return prefs().getBoolean("isLocationSet", false);
    }

    public String getLocationName() {
        return prefs().getString("locationName", null);
    }

    public void setLocationName(String name) {
        prefs().edit().putString("locationName", name).apply();
    }

    /** True when the user picked the place (list or map) rather than letting the device locate it. */
    public boolean isManualLocation() {
        return prefs().getBoolean("isManualLocationEnabled", false);
    }

    public void setManualLocation(boolean manual) {
        prefs().edit().putBoolean("isManualLocationEnabled", manual).apply();
    }

    /** The district of the located place (the geocoder's sub-locality). */
    public String getLocality() {
        return prefs().getString("userLocality", null);
    }

    public void setLocality(String locality) {
        prefs().edit().putString("userLocality", locality).apply();
    }

    /** Temperatures in Celsius (the default) or Fahrenheit. */
    public boolean isCelsius() {
        return prefs().getBoolean("isCelsius", true);
    }

    /** The tone chosen for a prayer (1..6, 7 for special prayers); null when none was chosen. */
    public ReminderTone getReminderTone(int prayerNumber) {
        String json = prefs().getString("reminderTone_" + prayerNumber, null);
        return json == null ? null : gson.fromJson(json, ReminderTone.class);
    }

    public void saveReminderTone(int prayerNumber, ReminderTone tone) {
        prefs().edit().putString("reminderTone_" + prayerNumber, tone == null ? null : gson.toJson(tone)).apply();
    }

    /** True while the place's times come from the server with its own settings (not the manual ones). */
    public boolean isAutoSettingsEnabled() {
        return prefs().getBoolean("isAutoSettingsEnabled", true);
    }

    /** How many days the home pager shows: the stored days of prayer times (1 when none). */
    public int getPageCount() {
        List<PrayerTimeModel> days = getPrayerTimes();
        return days == null || days.isEmpty() ? 1 : days.size();
    }

    /** The home pager's page the user left it on. */
    public void setHomePage(int page) {
        prefs().edit().putInt("homePage", page).apply();
    }

    /** The key of the stored place (its coordinates), to tell one place from another. */
    public String getLocationKey() {
        Locations location = getLocation();
        return location == null ? null : location.getLatitude() + "," + location.getLongitude();
    }

    /** Until when (ms) the home's card about the place stays hidden. */
    public long getLocationExpiry() {
        return prefs().getLong("locationExpiry", 0);
    }

    public void setLocationExpiry(long expiry) {
        prefs().edit().putLong("locationExpiry", expiry).apply();
    }

    /** The install flag: the version code whose first-launch steps have run (0 on a new install). */
    public int getAppInstallFlag() {
        return prefs().getInt("appInstallFlag", 0);
    }

    public void setAppInstallFlag(int flag) {
        prefs().edit().putInt("appInstallFlag", flag).apply();
    }

    /** Set once the home screen has opened on this device. */
    public void setAppStarted(boolean started) {
        prefs().edit().putBoolean("isAppStarted", started).apply();
    }

    public boolean isImsakEnabled() {
        return prefs().getBoolean("isImsakEnabled", false);
    }

    public void setImsakEnabled(boolean enabled) {
        prefs().edit().putBoolean("isImsakEnabled", enabled).apply();
    }

    /** The morning/evening adhkar reminders: on or off, and how many a day. */
    public boolean isAdkarEnabled() {
        return prefs().getBoolean("isAdkarEnabled", false);
    }

    public void setAdkarEnabled(boolean enabled) {
        prefs().edit().putBoolean("isAdkarEnabled", enabled).apply();
    }

    public int getAdkarCount() {
        return prefs().getInt("dailyAdkarCount", 0);
    }

    public void setAdkarCount(int count) {
        prefs().edit().putInt("dailyAdkarCount", count).apply();
    }

    /** The device's push token; null until one is issued. */
    public String getFcmToken() {
        return prefs().getString("fcmToken", null);
    }

    public void setFcmToken(String token) {
        prefs().edit().putString("fcmToken", token).apply();
    }

    /** True once the launch tasks have run to the end on this device. */
    public boolean isSetupComplete() {
        return prefs().getBoolean("isSetupComplete", false);
    }

    public void setSetupComplete(boolean complete) {
        prefs().edit().putBoolean("isSetupComplete", complete).apply();
    }

    public void setTahajjudNotificationState(int state) {
        prefs().edit().putInt("tahajjudNotificationState", state).apply();
    }

    /** The days of prayer times shown at home; null when none are stored. */
    public List<PrayerTimeModel> getPrayerTimes() {
        String json = prefs().getString("prayerTimes", null);
        return json == null ? null : gson.fromJson(json, new TypeToken<List<PrayerTimeModel>>() {
        }.getType());
    }

    public void setPrayerTimes(List<PrayerTimeModel> prayerTimes) {
        prefs().edit().putString("prayerTimes", prayerTimes == null ? null : gson.toJson(prayerTimes)).apply();
    }

    /** The server's times, kept apart from the shown ones for the manual settings; null clears them. */
    public void setServerPrayerTimes(List<PrayerTimeModel> prayerTimes) {
        prefs().edit().putString("serverPrayerTimes", prayerTimes == null ? null : gson.toJson(prayerTimes)).apply();
    }

    public WeatherModel getWeather() {
        String json = prefs().getString("weather", null);
        return json == null ? null : gson.fromJson(json, WeatherModel.class);
    }

    public void setWeather(WeatherModel weather) {
        prefs().edit().putString("weather", weather == null ? null : gson.toJson(weather)).apply();
    }

    /** The older HTTP API's base URL: a stored one, else the app's own server address (NativeLib). */
    public String getServerUrl() {
        String url = prefs().getString("serverUrl", null);
        return url != null ? url : NativeLib.INSTANCE.getBaseUrl();
    }

    /** The base URL of the nearby screen's places search: a stored one, else the older API's. */
    public String getPlacesUrl() {
        return prefs().getString("placesUrl", getServerUrl());
    }

    /** The device's id (ANDROID_ID), which the older API's requests carry. */
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
