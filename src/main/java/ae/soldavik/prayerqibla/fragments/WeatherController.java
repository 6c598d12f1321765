/*
 * Fills one page of a weather view for the day that lies pagePosition days after today. The
 * constructor stores the context, page offset, root view and activity, loads the bold and regular
 * typefaces, then calls setupUserInterface. That method makes a tap on the weather layout open the
 * shared location popup and, on the activity's UI thread, fills in the icon, temperature, location
 * name and weekday name. Icon and temperature come from Commons keyed by pagePosition; the
 * location name and the language come from SessionContext.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.BaseActivity;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.utility.Utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WeatherController {

    private final String TAG = getClass().getSimpleName();
    boolean isArabic;
    Typeface typefaceBold;
    Typeface typefaceRegular;
    int pagePosition;
    View rootView;
    /**
     * Request codes passed unchanged to showLocationPopup.
     */
    private final int PERMISSION_LOCATION = 101;
    private final int REQUEST_OPEN_SETTINGS = 102;
    private final int REQUEST_OPEN_MANUAL_LOCATION = 103;
    private Context mContext;
    private Activity mActivity;

    /**
     * All setup runs inside the constructor, so rootView must already hold the weather views;
     * mContext is used for the helper lookups and the click cast, mActivity only for
     * runOnUiThread.
     */
    public WeatherController(Context context, int pagePosition, View rootView, Activity mActivity) {
        mContext = context;
        this.pagePosition = pagePosition;
        this.rootView = rootView;
        this.mActivity = mActivity;


        typefaceBold = Utility.getInstance(mContext).getTypefaceBold();
        typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();


        setupUserInterface();

    }

    private void setupUserInterface() {

        try {
            RelativeLayout weatherDetailLayout = (RelativeLayout) rootView.findViewById(R.id.weather_current_weather_layout);

            //Location Layout Button
            weatherDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mContext must be an BaseActivity. Otherwise this click throws outside the
                    // surrounding try.
                    Commons.getInstance(mContext).showLocationPopup((BaseActivity) mContext, PERMISSION_LOCATION, REQUEST_OPEN_SETTINGS, REQUEST_OPEN_MANUAL_LOCATION, true);
                }
            });

            // With a null activity the tap handler is still set, but none of the four values are
            // filled in.
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateWeatherIcon();
                        updateTemperatureTv();
                        updateLocationTv();
                        updateCurrentDayTv();
                    }
                });
            }


        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    private void updateWeatherIcon() {
        ImageView weatherIcons = (ImageView) rootView.findViewById(R.id.weather_current_weather_icon_iv);

        // Picasso loads the icon Commons returns for this page; fit waits for the ImageView to be
        // laid out and scales to its size, with centerCrop filling it.
        Picasso.get().load(Commons.getInstance(mContext).getWeatherIcon(pagePosition))
                .centerCrop().fit()
                .into(weatherIcons);
    }

    private void updateTemperatureTv() {
        TextView tempTv = (TextView) rootView.findViewById(R.id.weather_current_weather_temp_tv);
        // The temperature text is shown exactly as Commons returns it, with no formatting here.
        tempTv.setText(Commons.getInstance(mContext).getWeatherTemp(pagePosition));
        tempTv.setTypeface(typefaceBold);
    }

    private void updateLocationTv() {
        TextView locationTv = (TextView) rootView.findViewById(R.id.weather_current_weather_location_tv);
        locationTv.setText(SessionContext.getInstance().getUserLocationName());
        locationTv.setTypeface(typefaceBold);
        // Reads the language from the session on each call, right-aligning the name for Arabic and
        // left-aligning it otherwise.
        if (SessionContext.getInstance().isArabic()) {
            locationTv.setGravity(Gravity.RIGHT);
        } else {
            locationTv.setGravity(Gravity.LEFT);
        }
    }

    private void updateCurrentDayTv() {
        TextView currentDayTv = (TextView) rootView.findViewById(R.id.weather_current_day_tv);
        currentDayTv.setText(getDayForCount(pagePosition));
        currentDayTv.setTypeface(typefaceBold);
    }

    /**
     * Adds count days to today and formats the full weekday name, e.g. on a Monday a count of 2
     * gives Wednesday in an English locale; any exception yields "N.A".
     */
    public String getDayForCount(int count) {
        String dayName;
        try {
            // With no Locale given, SimpleDateFormat uses the default locale, so the day name
            // follows the device language.
            DateFormat format = new SimpleDateFormat("EEEE");
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.add(Calendar.DATE, count);
            dayName = format.format(todayCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            dayName = "N.A";
        }

        return dayName;
    }

}
