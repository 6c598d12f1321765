/*
 * Shows a list of iqama reminders in a RecyclerView. Each row has the prayer name, the reminder
 * offset in minutes with a singular or plural unit, and an on/off switch. Flipping the switch
 * updates the item in memory, saves the choice in SessionContext under the prayer's id, and then
 * asks AlarmService to reschedule alarms. Tapping the row sends its current adapter position to
 * the AppInterface. Text alignment follows the language flag in SessionContext.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.IqamaReminder;
import ae.soldavik.prayerqibla.services.AlarmService;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

public class IqamaToneAdapter extends RecyclerView.Adapter<IqamaToneAdapter.ViewHolder> {

    /**
     * Used only by the debug log in the row click handler.
     */
    private final String TAG = this.getClass().getSimpleName();

    private Typeface typefaceRegular;
    private List<IqamaReminder> mValues;
    private Context mContext;
    private AppInterface appInterface;

    public IqamaToneAdapter(Context mContext, List<IqamaReminder> mValues, AppInterface appInterface) {
        this.mContext = mContext;
        this.mValues = mValues;
        this.appInterface = appInterface;
        // Loaded once here because the inner ViewHolder constructor reads this field, so it must
        // be set before any holder is created.
        typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_iqama_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mPrayerName.setText(holder.mItem.prayerName);
        // Picks the unit from the count, so a reminderTime of 1 gives "1" plus the minute string,
        // and 5 gives "5" plus the minutes string.
        holder.mIqamaReminderTv.setText(MessageFormat.format("{0} {1}", holder.mItem.reminderTime, holder.mItem.reminderTime == 1 ? mContext.getString(R.string.minute) : mContext.getString(R.string.minutes)));

        // Copies the stored state to the switch before this binding attaches its own listener.
        holder.reminderSwitch.setChecked(holder.mItem.enableReminder);

        holder.reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item is updated first, then the per-prayer setting is saved, then alarms are
                // rescheduled so they read the new value.
                holder.mItem.enableReminder = isChecked;
                SessionContext.getInstance().setIqamaReminderOn(holder.mItem.prayerId, isChecked);
                AlarmService.triggerAlarms(mContext);
            }
        });

        // Both branches set gravity explicitly because a recycled holder keeps the alignment from
        // its last binding.
        if (SessionContext.getInstance().isArabic()) {
            holder.mPrayerName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            holder.mIqamaReminderTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            holder.mPrayerName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            holder.mIqamaReminderTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Reminder onClick");
                // Reads the position when the click happens rather than using the bound index, so
                // it stays correct after items shift; it is wrapped in a one-element list.
                appInterface.onSuccess(Arrays.asList(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Kept non-static so its constructor can use the adapter's typefaceRegular.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final TextView mPrayerName;
        private final TextView mIqamaReminderTv;
        private final SwitchCompat reminderSwitch;
        /**
         * Replaced on each bind; the switch listener changes the item through this reference.
         */
        private IqamaReminder mItem;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            mPrayerName = view.findViewById(R.id.alarm_prayer_tv);
            mPrayerName.setTypeface(typefaceRegular);
            mIqamaReminderTv = view.findViewById(R.id.alarm_tone_tv);
            mIqamaReminderTv.setTypeface(typefaceRegular);
            reminderSwitch = view.findViewById(R.id.reminder_switch);
        }
    }
}
