package ae.soldavik.prayerqibla.session;

import ae.soldavik.nativelib.NativeLib;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.model.WeatherModel;
import ae.soldavik.prayerqibla.utility.Constants;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import qibla.QiblaManager;
import settings.AppSettings;

/**
 * The older phone screens' view of the session: the language, the stored place and weather (all read from
 * AppSettings, in the app's preferences) and the API's authorization.
 */
public class SessionContext {
    private static SessionContext instance;

    private boolean firstRunForPrayer = true;

    private SessionContext() {
    }

    public static synchronized SessionContext getInstance() {
        if (instance == null) {
            instance = new SessionContext();
        }
        return instance;
    }

    public boolean isArabic() {
        return AppSettings.getInstance().isArabic();
    }

    public Locations getUserLocation() {
        return AppSettings.getInstance().getLocation();
    }

    /** The place's name as the user knows it: its stored name, else its name in the places table. */
    public String getUserLocationName() {
        String name = AppSettings.getInstance().getLocationName();
        Locations location = getUserLocation();
        return name != null ? name : location != null ? location.getName() : null;
    }

    /** Stores the place; [caller] names who set it, for the log. */
    public void setUserLocation(Locations location, String caller) {
        Log.d("SessionContext", "location set by " + caller);
        AppSettings.getInstance().setLocation(location);
    }

    public void setUserLocationName(String name) {
        AppSettings.getInstance().setLocationName(name);
    }

    public void setUserLocality(String locality) {
        AppSettings.getInstance().setLocality(locality);
    }

    public boolean isManualLocationEnabled() {
        return AppSettings.getInstance().isManualLocation();
    }

    public void setIsManualLocationEnabled(boolean manual) {
        AppSettings.getInstance().setManualLocation(manual);
    }

    /** The stored days of prayer times; null when none are stored. */
    public List<PrayerTimeModel> getPrayerTimeModelList() {
        return AppSettings.getInstance().getPrayerTimes();
    }

    public boolean getTempFormatCelsius() {
        return AppSettings.getInstance().isCelsius();
    }

    /** The tone chosen for a prayer (1..6, 7 for special prayers); null when none was chosen. */
    public ReminderTone getPrayerReminderSound(int prayerId) {
        return AppSettings.getInstance().getReminderTone(prayerId);
    }

    /** A prayer's iqama reminder on or off. */
    public void setIqamaReminderOn(int prayerId, boolean on) {
        AppSettings.getInstance().setIqamaReminderOn(prayerId, on);
    }

    /** True until the home pager has shown its first page of prayer times (it shows a spinner before). */
    public boolean isFirstRunForPrayer() {
        return firstRunForPrayer;
    }

    public void setFirstRunForPrayer(boolean firstRun) {
        firstRunForPrayer = firstRun;
    }

    /** How many days of prayer times the older version asks for. */
    public Integer getTotalNumberOfDays() {
        return Constants.PRAYER_TOTAL_NUMBER_OF_DAYS;
    }

    public WeatherModel getWeatherModel() {
        return AppSettings.getInstance().getWeather();
    }

    /** Fetches the stored place's days of prayer times from the server into the settings. */
    public void fetchNewPrayerTimes() {
        utils.ApiClient.getInstance(AppSettings.appContext).fetchPrayerTimes("Session", new callbacks.ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                List<PrayerTimeModel> days = new com.google.gson.Gson().fromJson(response,
                        new com.google.gson.reflect.TypeToken<List<PrayerTimeModel>>() {
                        }.getType());
                AppSettings.getInstance().setPrayerTimes(days);
                AppSettings.getInstance().setServerPrayerTimes(days);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e("SessionContext", "new prayer times: " + errorCode + " " + errorMsg);
            }
        });
    }

    /** True while the place's times come with the server's own settings; the calculation settings below count when not. */
    public boolean getAutomaticSettingsEnabled() {
        return AppSettings.getInstance().isAutoSettingsEnabled();
    }

    public int getPrayerTimeConventions() {
        return AppSettings.getInstance().getPtc();
    }

    public int getAsrCalculations() {
        return AppSettings.getInstance().getAsrMethod();
    }

    public int getHighLatitideAdjustment() {
        return AppSettings.getInstance().getHighLatitude();
    }

    public int getDayLightSavingsTime() {
        return AppSettings.getInstance().getDaylightSaving();
    }

    public int getHijiriCorrectionDays() {
        return AppSettings.getInstance().getHijriCorrection();
    }

    public int getManualAdjFajir() {
        return AppSettings.getInstance().getFajrCorrection();
    }

    public int getManualAdjDhuhr() {
        return AppSettings.getInstance().getDhuhrCorrection();
    }

    public int getManualAdjAsr() {
        return AppSettings.getInstance().getAsrCorrection();
    }

    public int getManualAdjMagrib() {
        return AppSettings.getInstance().getMaghribCorrection();
    }

    public int getManualAdjIshas() {
        return AppSettings.getInstance().getIshaCorrection();
    }

    /** The Kaaba's place (the app's QiblaManager holds its coordinates). */
    public Location getKabbaLocation() {
        Location kabba = new Location("Kabba");
        kabba.setLatitude(new QiblaManager().getMakkah().getFirst());
        kabba.setLongitude(new QiblaManager().getMakkah().getSecond());
        return kabba;
    }

    /** The bearing from [latLng] to the Kaaba, in degrees clockwise from north (0..360). */
    public double getBearingForLocation(LatLng latLng) {
        return new QiblaManager().calculateQiblaDirection(latLng.latitude, latLng.longitude);
    }

    /** The compass's sound file name (without ".m4a"), or "None" for silence. */
    public String getCompassFile() {
        return AppSettings.getInstance().getCompassSound();
    }

    /** The home's pager page that shows (0 the prayer times, 1 the Qibla). */
    public int getDoubleViewPagerPosition() {
        return AppSettings.getInstance().getHomePage();
    }

    /** The Authorization header of the older API: the app's static token. */
    public String getAuthorization() {
        return "Basic " + NativeLib.INSTANCE.getStaticAppToken();
    }

    public String getDeviceId() {
        return AppSettings.getInstance().getDeviceId();
    }

    /** The app's page in the store, for sharing the app. */
    public String getAppUrl() {
        return "https://play.google.com/store/apps/details?id=" + AppSettings.appContext.getPackageName();
    }
}
