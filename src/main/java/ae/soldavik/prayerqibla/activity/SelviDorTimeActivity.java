/*
 * Edits the night (tahajjud) reminder settings: four switches add or remove reminder types in
 * AppSettings, and their rows open pickers for the hours before Fajir, a custom clock time and a
 * night duration. Each saved change that affects an enabled type calls restartAlarmService, which
 * reschedules through AlarmService.addTahajjudAlarm. Any tap or toggle marks the screen as
 * changed, which sets HomeActivity.restartPending and makes the back press return RESULT_OK. The
 * hours-before-Fajir choice uses a slide-up wheel panel that setupHourPicker builds and
 * togglePicker shows or hides.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.services.AlarmService;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.WheelView;

import dialog.AdkarDurationDialog;

import f0.TimePickerDialogs;

import u.ResultCallback;

import u.ReminderType;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import settings.AppSettings;

public class SelviDorTimeActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();
    private AppSettings appSettings;
    private Context context;
    Typeface hintFont;
    Button doneButton, cancelButton;
    RelativeLayout pickerLayout;
    /**
     * Tracks whether the wheel panel is off-screen; it starts true to match the INVISIBLE state
     * set in setupHourPicker, and togglePicker flips it on every call.
     */
    boolean isHidden = true;
    WheelView hourPicker;
    /**
     * Wheel position into hoursAry; it stays 0 (one hour) if the wheel is never turned before
     * Done.
     */
    int selectedHourIndex = 0;
    /**
     * Hour values 1 to 4 in wheel order, so a wheel index maps directly to a number of hours.
     */
    final List<Long> hoursAry = new ArrayList<>();
    private Long alarmPrayerTime = 1L;
    /**
     * Set by markSettingsChanged; onBackPressed reports RESULT_OK only when it is true, so the
     * caller can tell whether anything was touched.
     */
    boolean isSettingsChanged = false;

    @Override
    public void onBackPressed() {
        if(isSettingsChanged){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_prayer_time);
        context = this;
        appSettings = AppSettings.getInstance();
        setupViews();
        AppHelper.getInstance(context).logEvent("UI", "NIGHT_PRAYER_CHANGE", "Night Prayer Settings");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Reapplies the saved app language, Arabic or English, on leaving; onPause does the same.
        String preferredLang = appSettings.isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(preferredLang);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        String preferredLang = appSettings.isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(preferredLang);
        super.onPause();
    }

    private void setupViews() {
        ApiClient
                .getInstance(context)
                .setToolbarTitle(this, getString(R.string.settings_reminder_for_tahajjud));

        SwitchCompat sw1 = (SwitchCompat) findViewById(R.id.before_fajir_switch);
        SwitchCompat sw3 = (SwitchCompat) findViewById(R.id.custom_time_switch);
        SwitchCompat sw5Mid = (SwitchCompat) findViewById(R.id.third_part_switch);
        SwitchCompat sw5M = (SwitchCompat) findViewById(R.id.night_duration_switch);

        // Each switch is set from the saved types before its listener is attached, so loading the
        // screen neither saves nor reschedules anything.
        findViewById(R.id.before_fajir_layout).setOnClickListener(this::onBeforeFajirLayoutClicked);
        sw1.setChecked(isOptionEnabled(ReminderType.BEFORE_FAJIR));
        sw1.setOnCheckedChangeListener(this::onBeforeFajirToggled);
        findViewById(R.id.night_prayer_layout).setOnClickListener(this::onSelviDorLayoutClicked);
        sw3.setChecked(isOptionEnabled(ReminderType.CUSTOM_TIME));
        sw3.setOnCheckedChangeListener(this::onCustomTimeToggled);

        // Tapping the third-part row clicks its switch, which toggles it and runs
        // onThirdPartToggled through the listener.
        findViewById(R.id.third_part_layout).setOnClickListener(v -> onThirdPartLayoutClicked(sw5Mid, v));
        sw5Mid.setChecked(isOptionEnabled(ReminderType.THIRD_PART));
        // The lambdas hand each handler the other switch of the pair, so it can be unchecked from
        // there.
        sw5Mid.setOnCheckedChangeListener(
                (cb, val) -> onThirdPartToggled(sw5M, cb, val)
        );

        findViewById(R.id.night_prayer_duration_layout).setOnClickListener(this::onNightDurationLayoutClicked);
        sw5M.setChecked(isOptionEnabled(ReminderType.NIGHT_DURATION));
        sw5M.setOnCheckedChangeListener(
                (cb, val) -> onNightDurationToggled(sw5Mid, cb, val)
        );
        // Summaries are filled once here, and again by each picker after it saves.
        updateFajirSummary();
        updateCustomTimeSummary();
        updateDurationSummary();
        setupHourPicker();
    }

    private void updateFajirSummary() {
        try {
            final String msg = ApiClient.getInstance(context).getBeforeFajirSummary(context);
            TextView heading = (TextView) findViewById(R.id.np_sub_heading_tv1);
            heading.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isOptionEnabled(ReminderType option) {
        // A type counts as enabled when it is in the saved set of night reminder types.
        return appSettings.getNightReminderTypes().contains(option);
    }

    private void updateCustomTimeSummary() {
        try {
            final String msg = ApiClient.getInstance(context).formatTime(appSettings.getCustomSelviDorTime());
            TextView heading = (TextView) findViewById(R.id.np_sub_heading_tv3);
            heading.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateDurationSummary() {
        try {
            TextView heading = (TextView) findViewById(R.id.np_sub_heading_tv4);
            heading.setText(ApiClient.formatDuration(appSettings.getNightDurationStart(), appSettings.getNightDurationEnd()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDurationPicker() {
        try {
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    if (result != null) {
                        try {
                            // result is "start|end"
                            String[] resArr = result.toString().split("\\|");
                            // For "a|b", a becomes the start and b the end; a result without the
                            // separator throws at resArr[1] and is only logged.
                            appSettings.setNightDurationStart(resArr[0]);
                            appSettings.setNightDurationEnd(resArr[1]);
                            updateDurationSummary();
                            // Reschedules only if the night-duration reminder is on; otherwise the
                            // new range is just stored.
                            if (isOptionEnabled(ReminderType.NIGHT_DURATION)) {
                                restartAlarmService();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            };
            // The dialog opens on the currently saved start and end.
            AdkarDurationDialog dialog = new AdkarDurationDialog(
                    callback,
                    appSettings.getNightDurationStart(),
                    appSettings.getNightDurationEnd()
            );
            dialog.show(getSupportFragmentManager(), AdkarDurationDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the wheel panel, or closes it without saving if it is already open; the hour is stored
     * only through Done.
     */
    private void onBeforeFajirLayoutClicked(View v) {
        markSettingsChanged();
        togglePicker(false);
    }

    private void onBeforeFajirToggled(CompoundButton compoundButton, boolean val) {
        markSettingsChanged();
        // Saves the switch state and reschedules at once, whether the type was turned on or off.
        appSettings.setNightReminderEnabled(ReminderType.BEFORE_FAJIR, val);
        restartAlarmService();
    }

    private void onSelviDorLayoutClicked(View v) {
        markSettingsChanged();
        showTimePicker();
    }

    private void onCustomTimeToggled(CompoundButton compoundButton, boolean val) {
        markSettingsChanged();
        appSettings.setNightReminderEnabled(ReminderType.CUSTOM_TIME, val);
        restartAlarmService();
    }


    private void onNightDurationLayoutClicked(View v) {
        markSettingsChanged();
        showDurationPicker();
    }

    private void onThirdPartLayoutClicked(SwitchCompat sw, View v) {
        markSettingsChanged();
        sw.performClick();
    }

    /**
     * The state is saved first; when this switch turns on while the other is checked, unchecking
     * the other runs its own handler, which saves it as off and reschedules, so returning here
     * avoids a second reschedule. For example, turning on third part while night duration is on
     * saves THIRD_PART as on, and night duration's handler then saves it as off and calls
     * restartAlarmService once.
     */
    private void onThirdPartToggled(SwitchCompat sw, CompoundButton compoundButton, boolean val) {
        markSettingsChanged();
        appSettings.setNightReminderEnabled(ReminderType.THIRD_PART, val);
        // third part and night duration exclude each other; unchecking the other one reschedules
        if (val && sw.isChecked()) {
            sw.setChecked(false);
            return;
        }

        restartAlarmService();
    }

    /**
     * Same as onThirdPartToggled, with the roles of the two switches swapped.
     */
    private void onNightDurationToggled(SwitchCompat sw, CompoundButton cb, boolean val) {
        markSettingsChanged();
        appSettings.setNightReminderEnabled(ReminderType.NIGHT_DURATION, val);
        if (val && sw.isChecked()) {
            sw.setChecked(false);
            return;
        }
        restartAlarmService();
    }

    /**
     * Opens a 12-hour time picker whose result goes to onCustomTimeSet.
     */
    private void showTimePicker() {
        try {
            new TimePickerDialogs
                    .TimePickerBuilder
                    (
                    context,
                    (hourOfDay, minute, seconds, am_pm, timeInMills)
                            -> onCustomTimeSet(hourOfDay, minute, seconds, am_pm, timeInMills)
            )
                    .setPositiveButtonText(context.getString(R.string.Done))
                    .setNegativeButtonText(context.getString(R.string.cancel))
                    .setButtonTextSize(14)
                    .setTimeTextSize(22)
                    .setTextColor(
                            Color
                                    .parseColor("#999999")
                    )
                    .setAccentColor(
                            Color
                                    .parseColor("#009900")
                    )
                    .use12HourFormat()
                    .show(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the picker's 12-hour value by adding 12 for "pm", so 9 pm becomes 21:00; the date
     * stays today's, and seconds and milliseconds are zeroed before the epoch millis are stored.
     */
    private void onCustomTimeSet(int hour, int minute, int seconds, String am_pm, String time) {
        try {
            int adjustedHour = hour;
            if (am_pm.equalsIgnoreCase("pm")) {
                adjustedHour += 12;
            }
            Calendar selectedTime = Calendar.getInstance();
            selectedTime.set(Calendar.HOUR_OF_DAY, adjustedHour);
            selectedTime.set(Calendar.MINUTE, minute);
            selectedTime.set(Calendar.SECOND, 0);
            selectedTime.set(Calendar.MILLISECOND, 0);
            final long timeInMills = selectedTime.getTimeInMillis();
            appSettings.setCustomSelviDorTime(timeInMills);
            updateCustomTimeSummary();
            // Reschedules only when the custom-time reminder is on.
            if (isOptionEnabled(ReminderType.CUSTOM_TIME)) {
                restartAlarmService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupHourPicker() {
        try {
            hintFont = AppHelper
                    .getInstance(context)
                    .getTypeface();

            List<String> hours = new ArrayList<>();
            // Fills two parallel lists: hoursAry holds 1 to 4, and hours holds the labels, using
            // R.string.hour for 1 and R.string.hours otherwise.
            for (long i = 1; i <= 4; i++) {
                hoursAry.add(i);
                hours.add(i == 1 ? i + " " + context.getString(R.string.hour) : i + " " + context.getString(R.string.hours));
            }

            hourPicker = (WheelView) findViewById(R.id.wheelView);
            pickerLayout = (RelativeLayout) findViewById(R.id.pickerViewLayout);
            // Hidden at start, so the first togglePicker call slides the panel up.
            pickerLayout.setVisibility(View.INVISIBLE);

            cancelButton = (Button) findViewById(R.id.cancel_btn);
            cancelButton.setTypeface(hintFont);
            doneButton = (Button) findViewById(R.id.done_btn);
            doneButton.setTypeface(hintFont);

            cancelButton.setOnClickListener(this::onCancelClicked);
            doneButton.setOnClickListener(this::onDoneClicked);

            CountryWheelAdapter adapter = new CountryWheelAdapter(this, hours);
            hourPicker.setViewAdapter(adapter);
            hourPicker.setVisibleItems(5);
            hourPicker.addChangingListener(this::onHourSelected);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHourSelected(WheelView wheel, int oldValue, int newValue) {
        // Only the newest wheel position is kept; Done reads it through togglePicker.
        selectedHourIndex = newValue;
    }

    private void onCancelClicked(View v) {
        togglePicker(false);
    }

    private void onDoneClicked(View v) {
        togglePicker(true);
    }

    private void markSettingsChanged() {
        // Sets both the shared HomeActivity.restartPending flag and this screen's result flag; row
        // taps call it too, even when nothing ends up saved.
        HomeActivity.restartPending = true;
        isSettingsChanged = true;
    }

    private void restartAlarmService() {
        try {
            // Exceptions from scheduling are only logged; the settings already saved stay saved.
            AlarmService.addTahajjudAlarm(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call flips the panel: when hidden, it slides up from 900 px below over 300 ms; when
     * shown, it is hidden and animated down 1000 px over 400 ms.
     */
    private void togglePicker(boolean isDone) {
        if (isHidden) {
            TranslateAnimation slide_up_dialog = new TranslateAnimation(0.0f, 0.0f, 900.0f, 0.0f);
            slide_up_dialog.setDuration(300);
            pickerLayout.startAnimation(slide_up_dialog);
            pickerLayout.setVisibility(View.VISIBLE);
            isHidden = false;
        } else {
            pickerLayout.setVisibility(View.INVISIBLE);

            TranslateAnimation slide_down_dialog = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1000.0f);
            slide_down_dialog.setDuration(400);
            pickerLayout.startAnimation(slide_down_dialog);
            isHidden = true;
        }

        // Done saves the wheel choice as hours before Fajir, so index 2 gives 3 hours; it
        // reschedules only if that reminder is on.
        if (isDone) {
            Long currentTime = hoursAry.get(selectedHourIndex);
            alarmPrayerTime = currentTime;
            appSettings.setHoursBeforeFajir(currentTime);
            updateFajirSummary();
            if (isOptionEnabled(ReminderType.BEFORE_FAJIR)) {
                restartAlarmService();
            }
        }

    }

    /**
     * Wheel adapter that shows the hour labels in wheel_sheet_row rows, with the text placed in
     * the country_name view.
     */
    private class CountryWheelAdapter extends AbstractWheelTextAdapter {
        List<String> hours;

        CountryWheelAdapter(Context context, List<String> minutes) {
            super(context, R.layout.wheel_sheet_row, 0);
            this.hours = minutes;
            setItemTextResource(R.id.country_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            // The count comes from the label list, which has as many entries as hoursAry, so every
            // wheel index is valid for hoursAry.
            return hours.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return hours.get(index);
        }
    }

}
