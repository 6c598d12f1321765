/*
 * Lists the iqama reminders for five prayers and lets the user pick a reminder time from 1 to 30
 * minutes for each. setupList builds one IqamaReminder per prayer from AppSettings, hands the list
 * to IqamaToneAdapter, then calls setupWheel to fill the minute wheel. When the adapter reports a
 * tapped row through reminderListener, the row position is kept in selectedIndex and the slide-up
 * picker is toggled. Done writes the wheel's minute into that reminder and into settings,
 * refreshes the list and calls AlarmService.triggerAlarms. The fields selectedIndex and
 * selectedMinute carry state between the row tap, the wheel and the Done button.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.adapters.IqamaToneAdapter;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.IqamaReminder;
import ae.soldavik.prayerqibla.services.AlarmService;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import u.ResultCallback;

import settings.AppSettings;

public class IqamaListActivity extends BaseActivity {
    private final String tag = getClass().getSimpleName();

    private Context context;
    private AppSettings settings;
    private IqamaToneAdapter adapter;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Holds one entry per prayer in list order; row positions from the adapter index into this
     * list, not prayer ids.
     */
    private List<IqamaReminder> reminders;

    WheelView wheelView;
    RelativeLayout pickerLayout;
    Button cancelButton;
    Button doneButton;
    Typeface typeface;
    boolean pickerHidden = true;
    /**
     * Holds the position of the tapped row in reminders, as reported by reminderListener.
     */
    int selectedIndex = 0;
    /**
     * Holds a wheel position, not a minute count: index 0 is 1 minute and index 29 is 30 minutes.
     * It keeps the position from earlier picks and starts at 0.
     */
    int selectedMinute = 0;
    /**
     * Filled by setupWheel with 1 to 30 in wheel order; it turns selectedMinute into a number of
     * minutes.
     */
    final List<Integer> minuteValues = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_iqama_list);

        context = this;
        settings = AppSettings.getInstance();
        setupList();

        AppHelper.getInstance(context).logEvent("UI", "IQAMA_CHANGE", "Choose Adhan");
    }

    /**
     * Ids 1 to 6 map to the prayer_1 to prayer_6 strings; any other id falls through to default
     * and gets the prayer_1 name.
     */
    private String getPrayerName(int id) {
        String prayerName = "";
        switch (id) {
            case 1:
            default:
                prayerName = context.getString(R.string.prayer_1);
                break;

            case 2:
                prayerName = context.getString(R.string.prayer_2);
                break;

            case 3:
                prayerName = context.getString(R.string.prayer_3);
                break;

            case 4:
                prayerName = context.getString(R.string.prayer_4);
                break;

            case 5:
                prayerName = context.getString(R.string.prayer_5);
                break;

            case 6:
                prayerName = context.getString(R.string.prayer_6);
                break;
        }

        return prayerName;
    }

    private void setupWheel() {
        try {
            typeface = AppHelper.getInstance(context).getTypeface();

            final List<String> quantity = new ArrayList<String>();
            // Builds the labels in step with minuteValues, so index i holds i+1 minutes. Only 1
            // takes the singular unit string; 2 and up take the plural.
            for (int i = 1; i <= 30; i++) {
                minuteValues.add(i);
                String val = i + " " + context.getString(R.string.minute);
                if (i != 1) {
                    val = i + " " + context.getString(R.string.minutes);
                }
                quantity.add(val);
            }

            wheelView = (WheelView) findViewById(R.id.wheelView);
            pickerLayout = (RelativeLayout) findViewById(R.id.pickerViewLayout);
            // The picker starts invisible while pickerHidden starts true; togglePicker relies on
            // the two agreeing.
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
            MinutesWheelAdapter adapter = new MinutesWheelAdapter(this, quantity);

            wheelView.setViewAdapter(adapter);
            wheelView.setVisibleItems(5);
            wheelView.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    selectedMinute = newValue;
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private List<IqamaReminder> buildReminders() {
        List<IqamaReminder> list = new ArrayList<>();
        // Loops over ids 1 to 6 and skips 2, giving five entries with ids 1, 3, 4, 5 and 6; row 1
        // therefore holds prayer 3.
        for (int i = 0; i < 6; i++) {
            int val = i + 1;
            // prayer 2 has no iqama reminder
            if (val == 2) {
                continue;
            }

            IqamaReminder notification = new IqamaReminder();
            notification.prayerId = val;
            notification.prayerName = getPrayerName(val);
            // Reads each entry's on/off state and minute from AppSettings, keyed by prayer id.
            notification.enableReminder = settings.isIqamaReminderEnabled(val);
            notification.reminderTime = settings.getIqamaReminderTime(val);

            list.add(notification);
        }
        return list;
    }

    private void setupList() {
        ApiClient.getInstance(context).setToolbarTitle(this, getString(R.string.settings_remind_me_before_iqama));
        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.settings_listview);
        recyclerView.setLayoutManager(layoutManager);
        reminders = buildReminders();

        adapter = new IqamaToneAdapter(context, reminders, reminderListener);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached and before any row tap; togglePicker needs the
        // pickerLayout and minuteValues that it sets up.
        setupWheel();
    }

    /**
     * Flips the picker's visibility whatever the argument. When hidden, the picker slides in from
     * 900 px below over 300 ms. When shown, it turns invisible with a 400 ms slide toward 1000 px.
     * Only done=true saves.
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
        } else {
            pickerLayout.setVisibility(View.INVISIBLE);
            Animation animation = new TranslateAnimation(0, 0, endY, startY);
            animation.setDuration(duration + 100);
            pickerLayout.startAnimation(animation);
            pickerHidden = true;
        }

        if (done) {
            // Example: with the wheel at position 9, minuteValues gives 10, which is stored for
            // the prayerId of reminders[selectedIndex].
            final int minute = minuteValues.get(selectedMinute).intValue();
            Log.d(tag, "correction - " + minute);
            IqamaReminder reminder = reminders.get(selectedIndex);
            reminder.reminderTime = minute;

            // The setting is stored before triggerAlarms runs, so anything it reads from
            // AppSettings already has the new minute.
            settings.setIqamaReminderTime(reminder.prayerId, minute);
            adapter.notifyDataSetChanged();

            AlarmService.triggerAlarms(IqamaListActivity.this);
        }
    }

    /**
     * Casts the result to List<Integer> and uses its first element as the row position in
     * reminders; any other result type throws ClassCastException. A tap while the picker is open
     * closes it without saving. onError does nothing.
     */
    AppInterface reminderListener = new AppInterface() {
        @Override
        public void onSuccess(Object result) {
            List<Integer> args = (List<Integer>) result;
            selectedIndex = args.get(0);

            togglePicker(false);
        }

        @Override
        public void onError(String errMessage) {

        }
    };

    protected void onDestroy() {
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
     * Wheel adapter over the minute labels; it inflates wheel_sheet_row and puts each label in
     * that row's country_name text view.
     */
    private class MinutesWheelAdapter extends AbstractWheelTextAdapter {
        // Minute labels
        List<String> items;

        protected MinutesWheelAdapter(Context context, List<String> data) {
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
