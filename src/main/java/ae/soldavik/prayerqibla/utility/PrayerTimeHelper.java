/*
 * Builds a day-by-day list of prayer timetables from the location, daylight-saving setting, day
 * count and calculation convention held in the shared session. calculateIslamicPrayerTimings
 * starts from today and works through each day. For each day it runs the prayer calculator and
 * labels the results through getPrayerNameFromId and getPrayerName. It also stamps the Gregorian
 * date and the Hijri date from getHijriDate. In Hijri month 9 it adds an imsak entry. getInstance
 * must be called with a context before any name lookup, because getPrayerName reads the static
 * context.
 */
package ae.soldavik.prayerqibla.utility;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.session.SessionContextWatch;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri.HijriCalc;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri.SimpleHijriDate;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.Method;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.PrayerTimeCalc;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.PrayerTimes;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.astro.Location;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PrayerTimeHelper {

    private String TAG = getClass().getSimpleName();
    private static PrayerTimeHelper prayerTimeHelper;
    private SessionContextWatch sessionContext;
    private static Context mContext;

    private PrayerTimeHelper() {
        Log.d(TAG , "PrayerTimeHelper");
        sessionContext = SessionContextWatch.getInstance();
    }

    /**
     * Lazy singleton: the context is kept only from the first call, and contexts passed on later
     * calls are ignored.
     */
    public static PrayerTimeHelper getInstance(Context context) {
        if (null == prayerTimeHelper) {
            prayerTimeHelper = new PrayerTimeHelper();
            mContext = context;
        }
        return prayerTimeHelper;
    }

    public List<PrayerTimeModel> calculateIslamicPrayerTimings() {

        List<PrayerTimeModel> prayerTimeModels = new ArrayList<>();

        // Day 0 is today. The location and convention are re-read from the session for every day,
        // so the session must hold a user location before this runs.
        for (int days = 0; days < sessionContext.getTotalNumberOfDays(); days++) {
            Locations locations = sessionContext.getUserLocation();
            // The timezone is stored as text. A non-numeric value makes Double.parseDouble throw
            // NumberFormatException, which is not caught here and ends the whole call.
            Location location = new Location(locations.getLatitude(), locations.getLongitude(), Double.parseDouble(locations.getTimezone()), sessionContext.getDayLightSavingsTime());


            int prayerTimeConventions = sessionContext.getPrayerTimeConventions();

            // Map the stored convention id to a calculation method; unknown ids leave it null
            Method method = null;
            switch (prayerTimeConventions) {
                case 0:
                    method = Method.KARACHI_SHAF;
                    break;
                case 1:
                    method = Method.NORTH_AMERICA;
                    break;
                case 2:
                    method = Method.MUSLIM_LEAGUE;
                    break;
                case 3:
                    method = Method.UMM_ALQURRA;
                    break;
                case 4:
                    method = Method.EGYPT_SURVEY;
                    break;
                case 5:
                    method = Method.FIXED_ISHAA;
                    break;
            }

            PrayerTimeCalc calc = new PrayerTimeCalc(location, method);

            // A fresh calendar each pass keeps the current time of day and only moves the date
            // forward by the loop's day count.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, days);

            PrayerTimeModel prayerTimeModel = new PrayerTimeModel();
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                String date = simpleDateFormat.format(calendar.getTime());
                prayerTimeModel.setDate(date);
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting fails, a fixed placeholder date is stored so the model still
                // carries a date string.
                prayerTimeModel.setDate("2016-01-01T00:00:00");
            }

            // getHijriDate returns month/day/year, so the first part is the month. Month 9, day 5
            // gives a string starting "09/05/", and hijiriMonth becomes "09". Without a slash, the
            // month stays "00" and never matches the check further down.
            String dateStr = getHijriDate(days);
            String[] dateSplit = dateStr.split("/");
            String hijiriMonth = "00";
            if (dateSplit.length >1){
                hijiriMonth = dateSplit[0];
            }
            prayerTimeModel.setHijriDate(dateStr);
            PrayerTimes prayerTimes = calc.getPrayerTimes(calendar.getTime());
            List<PrayerTime> prayerTimeList = new ArrayList<>();
            // Takes the first six calculated times. Index 1 becomes the sunrise field, and the
            // rest become entries with ids index+1, that is 1, 3, 4, 5 and 6. Hour, minute and
            // second are joined with ":", and no zero padding is added here.
            for (int index = 0; index < 6; index++) {
                String timeValue = prayerTimes.get(index).getHour() + ":" + prayerTimes.get(index).getMinute() + ":" + prayerTimes.get(index).getSecond();
                if (index != 1) {
                    PrayerTime timeModel = getPrayerNameFromId(index + 1);
                    timeModel.setPryrTime(timeValue);
                    prayerTimeList.add(timeModel);
                } else {
                    prayerTimeModel.setSunrise(timeValue);
                }
            }
            Log.e(TAG, "hijiriMonth - " + hijiriMonth);
            prayerTimeModel.setPrayerTimes(prayerTimeList);

            // The model is added to the list before the month check. It is the same object, so an
            // imsak list set below still appears in the returned list.
            prayerTimeModels.add(prayerTimeModel);

            try {
                // Accepts both "9" and "09", although getHijriDate always pads the month to two
                // digits.
                if (hijiriMonth.equalsIgnoreCase("9") || hijiriMonth.equalsIgnoreCase("09")) {
                    // Fully qualified because the model package's PrayerTime is already imported
                    // under the same simple name.
                    ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.PrayerTime time = calc.getImsak(calendar.getTime());
                    // The imsak time keeps only hour and minute, unlike the daily times, which
                    // include seconds.
                    String timeValue = time.getHour() + ":" + time.getMinute();
                    List<PrayerTime> prayerTimeSpecialList = new ArrayList<>();
                    PrayerTime timeModel = getPrayerNameFromId(7);
                    timeModel.setPryrTime(timeValue);
                    prayerTimeSpecialList.add(timeModel);
                    prayerTimeModel.setBrideNiaTimes(prayerTimeSpecialList);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return prayerTimeModels;
    }

    /**
     * Ids 1 to 7 get an Arabic and an English title from the matching string resource. Any other
     * id returns an entry with no titles.
     */
    private PrayerTime getPrayerNameFromId(int prayerId) {
        PrayerTime prayerTime = new PrayerTime();
        switch (prayerId) {
            case 1:
                prayerTime.setTitle(getPrayerName(R.string.prayer_1, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_1, "en"));
                break;
            case 2:
                prayerTime.setTitle(getPrayerName(R.string.prayer_2, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_2, "en"));
                break;
            case 3:
                prayerTime.setTitle(getPrayerName(R.string.prayer_3, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_3, "en"));
                break;
            case 4:
                prayerTime.setTitle(getPrayerName(R.string.prayer_4, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_4, "en"));
                break;
            case 5:
                prayerTime.setTitle(getPrayerName(R.string.prayer_5, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_5, "en"));
                break;
            case 6:
                prayerTime.setTitle(getPrayerName(R.string.prayer_6, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_6, "en"));
                break;
            case 7:
                prayerTime.setTitle(getPrayerName(R.string.prayer_7, "ar"));
                prayerTime.setTitleEng(getPrayerName(R.string.prayer_7, "en"));
                break;
        }
        return prayerTime;
    }

    /**
     * Resolves one string id in the given language by building a throwaway Resources over the
     * app's assets, with the locale overridden. The app's own locale is left unchanged.
     */
    private String getPrayerName(int resourceId, String languageCode) {
        Configuration configuration = new Configuration(mContext.getResources().getConfiguration());
        configuration.locale = new Locale(languageCode);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        Resources res = new Resources(mContext.getAssets(), metrics, configuration);
        String name = res.getString(resourceId);
        Resources appRes = mContext.getResources();
        // Re-applies the app's own configuration after the temporary Resources is built over the
        // shared assets, so later lookups resolve in the app's locale again.
        appRes.updateConfiguration(appRes.getConfiguration(), appRes.getDisplayMetrics());
        return name;
    }

    /**
     * Converts now plus offset days to an Umm al-Qura Hijri date. The month comes back zero-based,
     * so 1 is added: month index 8 and day 5 give "09/05/" followed by the year. On any exception,
     * the preset default string is returned instead.
     */
    public String getHijriDate(int offset) {
        String date = "01/01/1437";
        try {
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DATE, offset);
            SimpleHijriDate hijriDate = HijriCalc.toUmmAlqura(now.getTime());
            String day = hijriDate.getDayOfMonth() + "";
            if (day.length() < 2) {
                day = "0" + hijriDate.getDayOfMonth();
            }
            String month = (hijriDate.getMonth() + 1) + "";
            if (month.length() < 2) {
                month = "0" + (hijriDate.getMonth() + 1);
            }
            date = month + "/" + day + "/" + hijriDate.getYear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return date;
    }

}
