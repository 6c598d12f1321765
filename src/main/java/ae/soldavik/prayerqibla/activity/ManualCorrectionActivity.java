/*
 * Lets the user set a correction from -60 to +60 minutes for each of five prayers and shows the
 * stored values. setupViews binds the labels and fills each correction view from AppSettings. It
 * gives each prayer row a click handler that records a target code in correctionTarget and toggles
 * a slide-up wheel picker. When the picker opens, storedCorrection supplies the current value so
 * the wheel starts on it. Done maps the wheel position back through minuteValues and writes the
 * result to the matching AppSettings setter and text view.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import settings.AppSettings;

public class ManualCorrectionActivity extends BaseActivity {
    private final String tag = getClass().getSimpleName();
    Context context;
    AppSettings settings;

    TextView fajrCorrectionView;
    TextView dhuhrCorrectionView;
    TextView asrCorrectionView;
    TextView maghribCorrectionView;
    TextView ishaCorrectionView;

    WheelView wheelView;
    RelativeLayout pickerLayout;
    Button cancelButton;
    Button doneButton;
    Typeface typeface;
    boolean pickerHidden = true;
    /**
     * Holds which prayer the picker edits: 1 fajr, 3 dhuhr, 4 asr, 5 maghrib, 6 isha, 0 none.
     * storedCorrection and the Done switch both key on these codes.
     */
    int correctionTarget = 0;
    /**
     * Holds the wheel position as an index into minuteValues; position 60 is a correction of 0.
     */
    int selectedIndex = 0;
    /**
     * Holds the corrections in wheel order, -60 to +60, 121 entries, filled once by setupViews.
     */
    final List<Integer> minuteValues = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.manual_correction_activity);
        context = this;
        typeface = AppHelper.getInstance(this).getTypeface();
        settings = AppSettings.getInstance();
        setupViews();
    }


    private void setupViews() {
        ApiClient.getInstance(context).setToolbarTitle(this, getString(R.string.settings_manual_corrections));

        TextView fajr = (TextView) findViewById(R.id.fajirTv);
        fajr.setTypeface(typeface);
        TextView dhuhr = (TextView) findViewById(R.id.dhuhrTv);
        dhuhr.setTypeface(typeface);
        TextView asr = (TextView) findViewById(R.id.asrTv);
        asr.setTypeface(typeface);
        TextView magrib = (TextView) findViewById(R.id.magribTv);
        magrib.setTypeface(typeface);
        TextView isha = (TextView) findViewById(R.id.ishaTv);
        isha.setTypeface(typeface);
        fajrCorrectionView = (TextView) findViewById(R.id.fajirCorrectionTv);
        fajrCorrectionView.setTypeface(typeface);
        // Stored corrections are shown as plain numbers such as -5 or 3, without the plus sign or
        // unit that the wheel labels use.
        fajrCorrectionView.setText(AppSettings.getInstance().getFajrCorrection() + "");
        dhuhrCorrectionView = (TextView) findViewById(R.id.dhuhrCorrectionTv);
        dhuhrCorrectionView.setTypeface(typeface);
        dhuhrCorrectionView.setText(AppSettings.getInstance().getDhuhrCorrection() + "");
        asrCorrectionView = (TextView) findViewById(R.id.asrCorrectionTv);
        asrCorrectionView.setTypeface(typeface);
        asrCorrectionView.setText(AppSettings.getInstance().getAsrCorrection() + "");
        maghribCorrectionView = (TextView) findViewById(R.id.magribCorrectionTv);
        maghribCorrectionView.setTypeface(typeface);
        maghribCorrectionView.setText(AppSettings.getInstance().getMaghribCorrection() + "");
        ishaCorrectionView = (TextView) findViewById(R.id.ishaCorrectionTv);
        ishaCorrectionView.setTypeface(typeface);
        ishaCorrectionView.setText(AppSettings.getInstance().getIshaCorrection() + "");

        ScrollView scrollView = (ScrollView) findViewById(R.id.correctionScrollView);
        // A tap on the scroll view sets the target to 0 and toggles the picker. With target 0 the
        // wheel is not repositioned and Done saves nothing.
        scrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                correctionTarget = 0;
                togglePicker(false);
            }
        });
        RelativeLayout fajrLayout = (RelativeLayout) findViewById(R.id.fajir_layout);
        fajrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                correctionTarget = 1;
                togglePicker(false);

            }
        });

        // Code 2 is never used; dhuhr takes 3, matching storedCorrection and the Done switch.
        RelativeLayout dhuhrLayout = (RelativeLayout) findViewById(R.id.dhuhr_layout);
        dhuhrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                correctionTarget = 3;
                togglePicker(false);
            }
        });

        RelativeLayout asrLayout = (RelativeLayout) findViewById(R.id.asr_layout);
        asrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                correctionTarget = 4;
                togglePicker(false);

            }
        });

        RelativeLayout magribLayout = (RelativeLayout) findViewById(R.id.magrib_layout);
        magribLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                correctionTarget = 5;
                togglePicker(false);

            }
        });
        RelativeLayout ishaLayout = (RelativeLayout) findViewById(R.id.isha_layout);
        ishaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                correctionTarget = 6;
                togglePicker(false);
            }
        });


        // Builds the labels in step with minuteValues: -5 gives "-5" plus the plural unit, 0 gives
        // "0" plus the singular, and 3 gives "+3" plus the plural. Only positive values get an
        // explicit plus sign.
        final List<String> quantity = new ArrayList<String>();
        for (int i = -60; i <= 60; i++) {
            minuteValues.add(i);

            String val = i + " " + context.getString(R.string.minutes);

            if (i == 0 ) {
                val = i + " " + context.getString(R.string.minute);

            } else if (i > 0) {
                val = "+" + i + " " + context.getString(R.string.minutes);
            }

            quantity.add(val);
        }

        wheelView = (WheelView) findViewById(R.id.wheelView);
        pickerLayout = (RelativeLayout) findViewById(R.id.pickerViewLayout);
        // Starts invisible, matching the initial true of pickerHidden.
        pickerLayout.setVisibility(View.INVISIBLE);
        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelButton.setTypeface(typeface);
        doneButton = (Button) findViewById(R.id.done_btn);
        doneButton.setTypeface(typeface);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePicker(false);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePicker(true);
            }
        });
        CorrectionWheelAdapter adapter = new CorrectionWheelAdapter(this, quantity);
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(5);
        // selectedIndex follows the wheel while it turns, so Done reads the last position reached.
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedIndex = newValue;
            }
        });

    }

    /**
     * Each call flips visibility, and row taps, Cancel and Done all call it; tapping a row while
     * the picker is open closes it without saving. Opening slides the picker from 900 px below
     * into place in 300 ms. Closing hides it and slides it toward 1000 px over 400 ms.
     */
    private void togglePicker(boolean done) {
        final float startY = 1000.0F;
        final float offSetY = 900.0F;
        final float endY = 0.0F;
        final long duration = 300;
        if (pickerHidden) {
            Animation animation = new TranslateAnimation(0, 0, offSetY, endY);
            animation.setDuration(duration);
            pickerLayout.startAnimation(animation);
            pickerLayout.setVisibility(View.VISIBLE);
            pickerHidden = false;
            // Looks up the stored value's wheel position; for example, a stored -5 gives index 55.
            // With target 0 the value is null, indexOf returns -1 and the wheel keeps its previous
            // position.
            int index = minuteValues.indexOf(storedCorrection());
            if (index >= 0) {
                wheelView.setCurrentItem(index);
                // Keeps selectedIndex equal to the new wheel position, so pressing Done without
                // turning the wheel saves the stored value unchanged.
                selectedIndex = index;
            }
        } else {
            pickerLayout.setVisibility(View.INVISIBLE);
            Animation animation = new TranslateAnimation(0, 0, endY, startY);
            animation.setDuration(duration + 100);
            pickerLayout.startAnimation(animation);
            pickerHidden = true;
        }

        if (done) {
            // Example: position 65 maps to 5; with target 4 the value goes to setAsrCorrection and
            // asrCorrectionView shows "5". Target 0 matches no case, so nothing is saved.
            final int minute = minuteValues.get(selectedIndex).intValue();
            Log.d(tag, "correction - " + minute);

            switch (correctionTarget) {
                case 1:
                    AppSettings.getInstance().setFajrCorrection(minute);
                    fajrCorrectionView.setText(minute + "");
                    break;

                case 3:
                    AppSettings.getInstance().setDhuhrCorrection(minute);
                    dhuhrCorrectionView.setText(minute + "");
                    break;

                case 4:
                    AppSettings.getInstance().setAsrCorrection(minute);
                    asrCorrectionView.setText(minute + "");
                    break;

                case 5:
                    AppSettings.getInstance().setMaghribCorrection(minute);
                    maghribCorrectionView.setText(minute + "");
                    break;

                case 6:
                    AppSettings.getInstance().setIshaCorrection(minute);
                    ishaCorrectionView.setText(minute + "");
                    break;
            }

        }
    }

    /**
     * Returns the stored correction for correctionTarget, boxed so that target 0, or any code
     * without a case, can return null.
     */
    private Integer storedCorrection() {
        switch (correctionTarget) {
            case 1: return AppSettings.getInstance().getFajrCorrection();
            case 3: return AppSettings.getInstance().getDhuhrCorrection();
            case 4: return AppSettings.getInstance().getAsrCorrection();
            case 5: return AppSettings.getInstance().getMaghribCorrection();
            case 6: return AppSettings.getInstance().getIshaCorrection();
        }
        return null;
    }

    protected void onDestroy() {
        // Reapplies the stored language, "ar" or "en", before the superclass tears down; onPause
        // does the same before pausing.
        String lang = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(lang);
        super.onDestroy();
    }

    protected void onPause() {
        String lang = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(lang);
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Wheel adapter over the correction labels; it inflates wheel_sheet_row and puts each label in
     * that row's country_name text view. Its item count gives the wheel 121 positions.
     */
    private class CorrectionWheelAdapter extends AbstractWheelTextAdapter {
        // Correction labels in minutes
        List<String> items;

        protected CorrectionWheelAdapter(Context context, List<String> data) {
            super(context, R.layout.wheel_sheet_row, 0);
            this.items = data;

            setItemTextResource(R.id.country_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index);
        }
    }
}
