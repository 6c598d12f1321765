package settings;

import a2.AppSettingsUtility;

import ae.soldavik.nativelib.NativeLib;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.model.WeatherModel;
import ae.soldavik.prayerqibla.services.AlarmService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import callbacks.ServerCallback;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import u.ReminderType;
import utils.ApiClient;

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

    /** Screens run right to left in Arabic. */
    public boolean isRtl() {
        return isArabic();
    }

    /** The device's id for the API: its ANDROID_ID, else a random one kept from the first call. */
    public String getDeviceId() {
        String id = prefs().getString("deviceId", null);
        if (id == null) {
            id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) id = UUID.randomUUID().toString();
            prefs().edit().putString("deviceId", id).apply();
        }
        return id;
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

    /**
     * The manual calculation settings, under the keys the watch program reads too (SessionContextWatch): the
     * convention (0 Karachi, 1 ISNA, 2 MWL, 3 Makkah, 4 Egypt, 5 UAE), the Asr method (0 standard, else Hanafi),
     * the high-latitude rule (0 angle-based, 1 middle of the night, 2 a seventh of the night), daylight saving
     * (0 auto, 1 an hour back, 2 an hour on), the Hijri correction in days and each prayer's correction in minutes.
     */
    public int getPtc() {
        return prefs().getInt("PrayerTimeConventions", 2);
    }

    public int getAsrMethod() {
        return prefs().getInt("ASRCalculations", 0);
    }

    public int getHighLatitude() {
        return prefs().getInt("HighLatitideAdjustment", 2);
    }

    public int getDaylightSaving() {
        return prefs().getInt("DayLightSavingsTime", 0);
    }

    public int getHijriCorrection() {
        return prefs().getInt("HijriCorrection", 0);
    }

    public int getFajrCorrection() {
        return prefs().getInt("ManualAdjFajir", 2);
    }

    public int getDhuhrCorrection() {
        return prefs().getInt("ManualAdjDhuhr", 5);
    }

    public int getAsrCorrection() {
        return prefs().getInt("ManualAdjAsr", 5);
    }

    public int getMaghribCorrection() {
        return prefs().getInt("ManualAdjMagrib", 1);
    }

    public int getIshaCorrection() {
        return prefs().getInt("ManualAdjIshas", 1);
    }

    public void setAutoSettingsEnabled(boolean enabled) {
        prefs().edit().putBoolean("isAutoSettingsEnabled", enabled).apply();
    }

    public void setPtc(int convention) {
        prefs().edit().putInt("PrayerTimeConventions", convention).apply();
    }

    public void setAsrMethod(int method) {
        prefs().edit().putInt("ASRCalculations", method).apply();
    }

    public void setHighLatitude(int rule) {
        prefs().edit().putInt("HighLatitideAdjustment", rule).apply();
    }

    public void setDaylightSaving(int hours) {
        prefs().edit().putInt("DayLightSavingsTime", hours).apply();
    }

    public void setHijriCorrection(int days) {
        prefs().edit().putInt("HijriCorrection", days).apply();
    }

    public void setFajrCorrection(int minutes) {
        prefs().edit().putInt("ManualAdjFajir", minutes).apply();
    }

    public void setDhuhrCorrection(int minutes) {
        prefs().edit().putInt("ManualAdjDhuhr", minutes).apply();
    }

    public void setAsrCorrection(int minutes) {
        prefs().edit().putInt("ManualAdjAsr", minutes).apply();
    }

    public void setMaghribCorrection(int minutes) {
        prefs().edit().putInt("ManualAdjMagrib", minutes).apply();
    }

    public void setIshaCorrection(int minutes) {
        prefs().edit().putInt("ManualAdjIshas", minutes).apply();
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

    public int getHomePage() {
        return prefs().getInt("homePage", 0);
    }

    /** The compass's sound: "tik" (ticks and the lock sound) or "None". */
    public String getCompassSound() {
        return prefs().getString("compassSound", "tik");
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

    /** Stores the expiry with the key of the place it was set for ("locationExpiryKey"). */
    public void setLocationExpiry(long expiry) {
        prefs().edit().putLong("locationExpiry", expiry).putString("locationExpiryKey", getLocationKey()).apply();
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

    /** The device's token of the older GCM stack; null until one is issued. */
    public String getGcmToken() {
        return prefs().getString("gcmToken", null);
    }

    public void setGcmToken(String token) {
        prefs().edit().putString("gcmToken", token).apply();
    }

    /** The settings are read from the preferences at each call: nothing is kept to be read again. */
    public void refresh() {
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

    /** The server's times, kept apart from the shown ones; null clears them. */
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

    public void setCelsius(boolean celsius) {
        prefs().edit().putBoolean("isCelsius", celsius).apply();
    }

    public void setCompassSound(String sound) {
        prefs().edit().putString("compassSound", sound).apply();
    }

    /** The reminder before the adhan: on or off, and how many minutes before. */
    public boolean isRemindAdhan() {
        return prefs().getBoolean("isRemindAdhan", false);
    }

    public void setRemindAdhan(boolean remind) {
        prefs().edit().putBoolean("isRemindAdhan", remind).apply();
    }

    public int getAdhanReminderMinutes() {
        return prefs().getInt("adhanReminderMinutes", 5);
    }

    public void setAdhanReminderMinutes(int minutes) {
        prefs().edit().putInt("adhanReminderMinutes", minutes).apply();
    }

    /** The iqama reminder of a prayer (1..6): on or off, and how many minutes after its adhan the iqama is. */
    public boolean isIqamaReminderEnabled(int prayerId) {
        return prefs().getBoolean("iqamaReminder_" + prayerId, false);
    }

    public void setIqamaReminderOn(int prayerId, boolean on) {
        prefs().edit().putBoolean("iqamaReminder_" + prayerId, on).apply();
    }

    public int getIqamaReminderTime(int prayerId) {
        return prefs().getInt("iqamaReminderTime_" + prayerId, 10);
    }

    public void setIqamaReminderTime(int prayerId, int minutes) {
        prefs().edit().putInt("iqamaReminderTime_" + prayerId, minutes).apply();
    }

    /** The adhkar reminders' span of the day ("HH:mm") and the tone chosen for them (a ringtone's URI). */
    public String getAdkarDurationFrom() {
        return prefs().getString("adkarDurationFrom", "05:00");
    }

    public void setAdkarDurationFrom(String from) {
        prefs().edit().putString("adkarDurationFrom", from).apply();
    }

    public String getAdkarDurationTo() {
        return prefs().getString("adkarDurationTo", "20:00");
    }

    public void setAdkarDurationTo(String to) {
        prefs().edit().putString("adkarDurationTo", to).apply();
    }

    public String getAdkarTone() {
        return prefs().getString("adkarTone", null);
    }

    public void setAdkarTone(String uri) {
        prefs().edit().putString("adkarTone", uri).apply();
    }

    /**
     * The night-prayer (Tahajjud) reminders: on or off, which of them, the hours before Fajr, the chosen time
     * (ms of a day), the night's span ("HH:mm") and the tone chosen for them.
     */
    public boolean isRemindTahajjud() {
        return prefs().getBoolean("isRemindTahajjud", false);
    }

    public void setRemindTahajjud(boolean remind) {
        prefs().edit().putBoolean("isRemindTahajjud", remind).apply();
    }

    public Set<ReminderType> getNightReminderTypes() {
        Set<ReminderType> types = EnumSet.noneOf(ReminderType.class);
        for (String name : prefs().getStringSet("nightReminderTypes", new HashSet<>())) {
            types.add(ReminderType.valueOf(name));
        }
        return types;
    }

    public void setNightReminderEnabled(ReminderType type, boolean enabled) {
        Set<String> names = new HashSet<>(prefs().getStringSet("nightReminderTypes", new HashSet<>()));
        if (enabled) {
            names.add(type.name());
        } else {
            names.remove(type.name());
        }
        prefs().edit().putStringSet("nightReminderTypes", names).apply();
    }

    public long getBeforeFajirHours() {
        return prefs().getLong("hoursBeforeFajir", 2);
    }

    public void setHoursBeforeFajir(long hours) {
        prefs().edit().putLong("hoursBeforeFajir", hours).apply();
    }

    public long getCustomSelviDorTime() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return prefs().getLong("customSelviDorTime", midnight.getTimeInMillis());
    }

    public void setCustomSelviDorTime(long timeInMillis) {
        prefs().edit().putLong("customSelviDorTime", timeInMillis).apply();
    }

    public String getNightDurationStart() {
        return prefs().getString("nightDurationStart", "02:00");
    }

    public void setNightDurationStart(String start) {
        prefs().edit().putString("nightDurationStart", start).apply();
    }

    public String getNightDurationEnd() {
        return prefs().getString("nightDurationEnd", "04:00");
    }

    public void setNightDurationEnd(String end) {
        prefs().edit().putString("nightDurationEnd", end).apply();
    }

    public String getSelviDorTone() {
        return prefs().getString("selviDorTone", null);
    }

    public void setSelviDorTone(String uri) {
        prefs().edit().putString("selviDorTone", uri).apply();
    }

    /** Snoozes of the night notification still to come: one while a snoozed notification's id is kept. */
    public int getTahajjudSnoozeCount() {
        return prefs().getInt("tahajjudNotificationState", -1) != -1 ? 1 : 0;
    }

    /** Writes the settings to storage now, with the changes made before. */
    public void save() {
        prefs().edit().commit();
    }

    /** The place's prayer times again from the older API (AlarmService found no alarm left): kept, and their alarms set. */
    public void requestPrayerTimes() {
        ApiClient.getInstance(appContext).fetchPrayerTimes("Alarms", new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                List<PrayerTimeModel> days = gson.fromJson(response, new TypeToken<List<PrayerTimeModel>>() {
                }.getType());
                setPrayerTimes(days);
                setServerPrayerTimes(days);
                AlarmService.addAlarms(appContext, response);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e("AppSettings", "prayer times: " + errorCode + " " + errorMsg);
            }
        });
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
}
