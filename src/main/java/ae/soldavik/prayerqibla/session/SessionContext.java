package ae.soldavik.prayerqibla.session;

import ae.soldavik.nativelib.NativeLib;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.model.WeatherModel;
import ae.soldavik.prayerqibla.utility.Constants;

import android.util.Log;

import java.util.List;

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

    /** The Authorization header of the older API: the app's static token. */
    public String getAuthorization() {
        return "Basic " + NativeLib.INSTANCE.getStaticAppToken();
    }
}
