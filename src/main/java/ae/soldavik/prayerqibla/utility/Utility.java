package ae.soldavik.prayerqibla.utility;

import ae.soldavik.prayerqibla.session.SessionContextWatch;

import ae.soldavik.prayerqibla.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.Html;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Singleton offering time-difference text, fonts, locale switching and dp/px conversion for the
 * first context it receives.
 */
public class Utility {

    private final String TAG = getClass().getSimpleName();
    private static Utility mUtility;
    private Context mContext;

    private Utility(Context context) {
        mContext = context;
    }

    public static Utility getInstance(Context context) {
        if (null == mUtility) {
            mUtility = new Utility(context);
        }
        return mUtility;
    }

    public String checkIfPrayerNotCompleted(String prayerTime , String format){
        return checkIfPrayerNotCompletedWithTime(prayerTime , null , format);
    }

    /**
     * Both strings are parsed with the same format. Returns the time left as "h:m" only when
     * prayerTime is later than the reference (tableTime, or now if it is null). Returns null if it
     * is equal or earlier, or if parsing fails.
     */
    public String checkIfPrayerNotCompletedWithTime(String prayerTime , String tableTime , String format) {
        try {

            DateFormat compareFormat = new SimpleDateFormat(format, Locale.US);
            Calendar calendar = Calendar.getInstance();
            // Seconds are cleared so "now" counts from the start of the current minute;
            // milliseconds are kept.
            calendar.set(Calendar.SECOND, 00);
            Date prayerDate = compareFormat.parse(prayerTime);
            Date currentDate = calendar.getTime();
            if (tableTime != null){
                currentDate = compareFormat.parse(tableTime);
            }

            if (prayerDate.after(currentDate)) {
                long dif = prayerDate.getTime() - currentDate.getTime();
                // Whole minutes only, truncated, e.g. 125 minutes 50 seconds gives "2:5".
                long mins = TimeUnit.MILLISECONDS.toMinutes(dif);
                long hrs = 0;
                if (mins > 59){
                    hrs = mins / 60;
                    mins = mins % 60;
                }
                return hrs + ":" + mins;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * createFromAsset throws if the font file is not in assets.
     */
    public Typeface getTypefaceLight() {
        Typeface light = Typeface.DEFAULT;
        if (SessionContextWatch.getInstance().isArabic()) {
            light = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTArabic-Light_0.ttf");
        } else {
            light = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTArabic-Light_0.ttf");
        }
        return light;
    }

    public Typeface getTypefaceBold() {
        Typeface bold = Typeface.DEFAULT_BOLD;
        if (SessionContextWatch.getInstance().isArabic()) {
            bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTArabic75Bold.ttf");
        } else {
            bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTArabic75Bold.ttf");
        }
        return bold;
    }

    /** The text font: the app's Arabic font in Arabic, its regular one otherwise. */
    public Typeface getTypefaceRegular() {
        Typeface regular = ResourcesCompat.getFont(mContext,
                SessionContextWatch.getInstance().isArabic() ? R.font.kufi_arabic : R.font.sf_pro_display_r);
        return regular != null ? regular : Typeface.DEFAULT;
    }

    /** Bold Arabic text: the app's Arabic font in bold. */
    public Typeface getTypefaceArabicBold() {
        return Typeface.create(fontOf(R.font.kufi_arabic), Typeface.BOLD);
    }

    /** Bold English text: the app's regular font in bold. */
    public Typeface getTypefaceEnglishBold() {
        return Typeface.create(fontOf(R.font.sf_pro_display_r), Typeface.BOLD);
    }

    private Typeface fontOf(int fontId) {
        Typeface font = ResourcesCompat.getFont(mContext, fontId);
        return font != null ? font : Typeface.DEFAULT;
    }

    /**
     * True when the location permissions are granted; else asks the activity for them (the answer comes back
     * with [requestCode]) and returns false.
     */
    public boolean askLocationPermission(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
        return false;
    }

    /** Each word with its first letter in capitals, e.g. "adhan makkah" gives "Adhan Makkah". */
    public static String Capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    /** A tone's name as the tone list shows it: its file's name without extension or "_", each word capitalised. */
    public String getReminderFileName(String tone) {
        return a0.AppHelper.formatTitle(tone);
    }

    /**
     * Changes the JVM default locale as well as the context's resources; the new Configuration
     * carries only the locale.
     */
    public void setLocale(String lang) {
        Log.d(TAG, "Setting locale - " + lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
    }

    public float convertDpToPixel(float dp) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline, e.g. 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public float convertPixelsToDp(float px) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel, e.g. 30 px at 480 dpi gives 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /** True when the device has a network that reaches the internet. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null || connectivity.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Today as the older API takes a date, e.g. "2026-01-10". */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Now, to the second, e.g. "2026-01-10 14:05:09". */
    public String getDateAndTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The time [count] days from now, to the second, e.g. "2026-01-11 14:05:09" for 1. */
    public String getDateForCount(int count) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + count * 86_400_000L));
    }

    /** A bearing with its quarter of the compass, e.g. "258° SW" (the cardinal letter at 0, 90, 180, 270). */
    public String getBearingWithDirection(int bearing) {
        String direction = bearing == 0 ? "N" : bearing < 90 ? "NE" : bearing == 90 ? "E" : bearing < 180 ? "SE"
                : bearing == 180 ? "S" : bearing < 270 ? "SW" : bearing == 270 ? "W" : "NW";
        return bearing + "° " + direction;
    }

    /** Shows the server's HTML text (a card's title or description) in a text view. */
    public static void populateHtmlData(TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Puts [text] on the clipboard (the older program's context, AppSettings.appContext). */
    public static void copyTextToClipboard(String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                settings.AppSettings.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }

    /** Starts the service that keeps the stored place current from the device's location updates. */
    public void startLocationUpdateService() {
        mContext.startService(new android.content.Intent(mContext, ae.soldavik.prayerqibla.services.LocationUpdateService.class));
    }

    public void stopLocationUpdateService() {
        mContext.stopService(new android.content.Intent(mContext, ae.soldavik.prayerqibla.services.LocationUpdateService.class));
    }

    /** Logs each extra of an intent (a push message's fields). */
    public void logIntentData(android.os.Bundle extras) {
        if (extras == null) return;
        for (String key : extras.keySet()) {
            Log.d(TAG, "Intent extra " + key + " - " + extras.get(key));
        }
    }

}
