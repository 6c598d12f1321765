/*
 * Holds the watch's session state in a lazily created, process-wide singleton backed by the
 * default shared preferences. Most getters return a cached field once it is set and otherwise read
 * the stored preference with a fixed default. The language flag and the prayer time list are also
 * written back by their setters, while the calculation settings are only read here. Every
 * preference access goes through the static mContext, so it has to be assigned before these
 * methods run.
 */
package ae.soldavik.prayerqibla.session;

import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.utility.Constants;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SessionContextWatch {


    private final String TAG = SessionContextWatch.class.getSimpleName();

    /**
     * The single instance; getInstance creates it on first use and clearSession drops it.
     */
    private static SessionContextWatch sessionContext;
    /**
     * Boxed so that null means not yet read from preferences.
     */
    private Boolean isArabic;
    private Locations userLocation;
    private Locations lastKnownLocation;
    private List<PrayerTimeModel> prayerTimeModelList = new ArrayList<>();

    /**
     * Each stays null until its getter first reads it; after that the cached value is returned
     * even if the stored preference changes.
     */
    private Integer dayLightSavingsTime, highLatitideAdjustment, asrCalculations, manualAdjFajir, manualAdjDhuhr,
            manualAdjAsr, manualAdjMagrib, manualAdjIshas, prayerTimeConventions;

    /**
     * Also used by CommonsWear.CreateNotificationChannel to reach the notification service.
     */
    public static Context mContext;

    private SessionContextWatch() {

    }

    public static SessionContextWatch getInstance() {
        if (sessionContext == null) {
            sessionContext = new SessionContextWatch();
        }
        return sessionContext;
    }


    public boolean isArabic() {

        if (isArabic == null) {
            isArabic = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("isArabic", false);
        }
        return isArabic;
    }


    public void setIsArabic(boolean isArabic) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("isArabic", isArabic);
        // commit() writes synchronously, so the value is stored before the cached field is
        // updated.
        editor.commit();
        this.isArabic = isArabic;
    }

    public List<PrayerTimeModel> getPrayerTimeModelList() {

        // An empty list counts as not loaded, so while nothing is stored each call reads
        // preferences again and returns a fresh empty list.
        if (prayerTimeModelList == null || prayerTimeModelList.size() == 0) {
            // Getting the prayer time list from local preferences
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
            String jsonUser = pref.getString("prayerTimeModelList", null);
            if (jsonUser != null) {
                Gson gson = new Gson();
                prayerTimeModelList = gson.fromJson(jsonUser, new TypeToken<List<PrayerTimeModel>>() {
                }.getType());
            } else {
                prayerTimeModelList = new ArrayList<>();
            }
        }

        return prayerTimeModelList;
    }

    public void setPrayerTimeModelList(List<PrayerTimeModel> prayerTimeModelList) {
        // The in-memory copy is replaced first; apply() then writes the JSON asynchronously, so
        // readers in this process see the new list at once through the field.
        this.prayerTimeModelList = prayerTimeModelList;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(prayerTimeModelList);
        editor.putString("prayerTimeModelList", json);
        editor.apply();

    }

    public Integer getTotalNumberOfDays() {
        return Constants.PRAYER_TOTAL_NUMBER_OF_DAYS;

    }

    public Locations getUserLocation() {

        // Cached after the first read, so later changes to the stored last known location are not
        // seen by this getter.
        if (userLocation == null) {
            userLocation = getLastKnownLocation();
        }

        return userLocation;
    }

    /**
     * Unlike getUserLocation this re-reads the preference on every call and overwrites the
     * lastKnownLocation field; with nothing stored it returns a location built from fixed values.
     */
    public Locations getLastKnownLocation() {
        // Getting the last known location from local preferences
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        String jsonUser = pref.getString("lastKnownLocation", null);

        if (jsonUser != null) {
            Gson gson = new Gson();
            lastKnownLocation = gson.fromJson(jsonUser, Locations.class);
        } else {
            lastKnownLocation = new Locations(292223, "Dubai", "Dubai", 25.0657,
                    55.17128, "AE",
                    "United Arab Emirates",
                    "03", 17, "4");


        }

        return lastKnownLocation;
    }

    public Integer getDayLightSavingsTime() {
        if (dayLightSavingsTime == null) {
            // Defaults to 0 when unset; the following getters use the same read-once pattern with
            // their own defaults, for example 2 for the high-latitude setting and Fajir, 5 for
            // Dhuhr and Asr, 1 for Magrib and Isha.
            dayLightSavingsTime = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("DayLightSavingsTime", 0);
        }
        return dayLightSavingsTime;
    }


    public Integer getHighLatitideAdjustment() {
        if (highLatitideAdjustment == null) {
            highLatitideAdjustment = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("HighLatitideAdjustment", 2);
        }
        return highLatitideAdjustment;
    }


    public Integer getAsrCalculations() {
        if (asrCalculations == null) {
            asrCalculations = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("ASRCalculations", 0);
        }
        return asrCalculations;
    }

    public Integer getManualAdjFajir() {
        if (manualAdjFajir == null) {
            manualAdjFajir = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("ManualAdjFajir", 2);
        }
        return manualAdjFajir;
    }


    public Integer getManualAdjDhuhr() {
        if (manualAdjDhuhr == null) {
            manualAdjDhuhr = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("ManualAdjDhuhr", 5);
        }
        return manualAdjDhuhr;
    }


    public Integer getManualAdjAsr() {
        if (manualAdjAsr == null) {
            manualAdjAsr = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("ManualAdjAsr", 5);
        }
        return manualAdjAsr;
    }


    public Integer getManualAdjMagrib() {
        if (manualAdjMagrib == null) {
            manualAdjMagrib = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("ManualAdjMagrib", 1);
        }
        return manualAdjMagrib;
    }


    public Integer getManualAdjIshas() {
        if (manualAdjIshas == null) {
            manualAdjIshas = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("ManualAdjIshas", 1);
        }
        return manualAdjIshas;
    }


    public Integer getPrayerTimeConventions() {
        if (prayerTimeConventions == null) {
            prayerTimeConventions = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("PrayerTimeConventions", 2);
        }
        return prayerTimeConventions;
    }



    public void clearSession() {
        // Only the static reference is dropped; the next getInstance builds a new object whose
        // fields reload from preferences, while the static mContext is kept.
        sessionContext = null;
    }
}
