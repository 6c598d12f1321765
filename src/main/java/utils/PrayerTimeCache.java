package utils;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.utility.Constants;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.Method;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.PrayerTimeCalc;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.PrayerTimes;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.astro.Location;
import ae.soldavik.prayerqibla.utility.PrayerTimeHelper;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import settings.AppSettings;

/**
 * The days shown with automatic settings off, computed on the device with the older Islamic library from the stored
 * place and calculation settings, as PrayerTimeHelper computes the watch's: the convention, standard or Hanafi Asr,
 * each prayer's correction in minutes, the high-latitude rule, daylight saving and the Hijri correction.
 */
public class PrayerTimeCache {
    /** The conventions by the settings' index, as PrayerTimeHelper maps them. */
    private static final Method[] METHODS = {Method.KARACHI_SHAF, Method.NORTH_AMERICA, Method.MUSLIM_LEAGUE,
            Method.UMM_ALQURRA, Method.EGYPT_SURVEY, Method.FIXED_ISHAA};
    /** The five prayers, in the library's order of times without sunrise (index 1). */
    private static final int[] PRAYERS = {R.string.prayer_1, R.string.prayer_3, R.string.prayer_4, R.string.prayer_5,
            R.string.prayer_6};
    private static PrayerTimeCache instance;
    private final Context context;

    private PrayerTimeCache(Context context) {
        this.context = context;
    }

    public static synchronized PrayerTimeCache getInstance(Context context) {
        if (instance == null) {
            instance = new PrayerTimeCache(context.getApplicationContext());
        }
        return instance;
    }

    /** The days from today; null when no place is stored. */
    public List<PrayerTimeModel> getPrayerTimes() {
        AppSettings settings = AppSettings.getInstance();
        Locations place = settings.getLocation();
        if (place == null) {
            return null;
        }
        Method method = settings.getPtc() >= 0 && settings.getPtc() < METHODS.length ? METHODS[settings.getPtc()] : null;
        int[] corrections = {settings.getFajrCorrection(), settings.getDhuhrCorrection(), settings.getAsrCorrection(),
                settings.getMaghribCorrection(), settings.getIshaCorrection()};
        TimeZone zone = timezone.TimeZoneFinder.getInstance(null).getTimeZone(place.getLatitude(), place.getLongitude());
        List<PrayerTimeModel> days = new ArrayList<>();
        for (int day = 0; day < Constants.PRAYER_TOTAL_NUMBER_OF_DAYS; day++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, day);
            // Daylight saving: 0 the place's own on that day, 1 an hour back, 2 an hour ahead of its standard time.
            int dst = settings.getDaylightSaving() == 1 ? -1 : settings.getDaylightSaving() == 2 ? 1
                    : zone.inDaylightTime(calendar.getTime()) ? zone.getDSTSavings() / 3_600_000 : 0;
            PrayerTimes times = new PrayerTimeCalc(new Location(place.getLatitude(), place.getLongitude(),
                    Double.parseDouble(place.getTimezone()), dst), method, settings.getAsrMethod() != 0,
                    settings.getHighLatitude(), corrections).getPrayerTimes(calendar.getTime());
            PrayerTimeModel model = new PrayerTimeModel();
            model.setDate(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(calendar.getTime()));
            model.setHijriDate(PrayerTimeHelper.getInstance(context).getHijriDate(day + settings.getHijriCorrection()));
            model.setSunrise(clock(times, 1));
            model.setSunset(clock(times, 4));
            List<PrayerTime> prayers = new ArrayList<>();
            for (int i = 0; i < PRAYERS.length; i++) {
                PrayerTime prayer = new PrayerTime();
                prayer.setTitle(ApiClient.getInstance(context).getLocalizedString(PRAYERS[i], "ar"));
                prayer.setTitleEng(ApiClient.getInstance(context).getLocalizedString(PRAYERS[i], "en"));
                prayer.setPryrTime(clock(times, i == 0 ? 0 : i + 1));
                prayers.add(prayer);
            }
            model.setPrayerTimes(prayers);
            days.add(model);
        }
        return days;
    }

    private static String clock(PrayerTimes times, int index) {
        return String.format(Locale.US, "%02d:%02d:%02d", times.get(index).getHour(), times.get(index).getMinute(),
                times.get(index).getSecond());
    }
}
