/*
 * Binds a list of ReminderTone items to rows that show the prayer name, the tone name and an alarm
 * on/off icon. In Arabic mode the stored tone name is reformatted into a lookup key for the
 * Commons tone map, the mapped name is shown when present, the text is right-aligned and the arrow
 * is rotated. A row tap passes the item and its current adapter position to appInterface as a
 * two-element list. The list can be appended to, cleared or replaced, and every change triggers
 * notifyDataSetChanged.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderToneAdapter extends RecyclerView.Adapter<ReminderToneAdapter.ViewHolder> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private List<ReminderTone> reminderToneList;
    private Typeface typefaceRegular;
    private AppInterface appInterface;

    public ReminderToneAdapter(Context context, List<ReminderTone> reminderToneList, AppInterface appInterface) {
        this.mContext = context;
        this.reminderToneList = reminderToneList;
        this.appInterface = appInterface;
        this.typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prayer_reminder_sound, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the click listener sends whichever item the row was last bound
        // to.
        holder.mItem = reminderToneList.get(position);
        if (holder.mItem.isEnableTone()) {
            holder.mToneMuteIcon.setImageResource(R.mipmap.alarm_on_gray);
        } else {
            holder.mToneMuteIcon.setImageResource(R.mipmap.alarm_none_gray);
        }
        holder.mPrayerName.setText(holder.mItem.getPrayerName());
        String reminderTone = holder.mItem.getReminderTone();
        if (SessionContext.getInstance().isArabic()) {
            try {
                // Turns the stored name into the map key; for example, "fajr_tone" becomes "Fajr
                // Tone".
                reminderTone = getRawFileNameFormatted(reminderTone);
                String arabicName = (String) Commons.getInstance(mContext).getToneMap().get(reminderTone);
                // Falls back to the raw stored name when the map has no entry, an empty entry or
                // the literal string "null".
                if (arabicName == null || arabicName.isEmpty() || arabicName.equalsIgnoreCase("null")) {
                    reminderTone = holder.mItem.getReminderTone();
                } else {
                    reminderTone = arabicName;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.mReminderToneTv.setText(reminderTone);

        if (SessionContext.getInstance().isArabic()) {
            // Alignment is set on every bind, so a recycled row always follows the current
            // language.
            holder.mPrayerName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            holder.mReminderToneTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            holder.mPrayerName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            holder.mReminderToneTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Reminder onClick");
                // getAdapterPosition is read at click time, so it reflects the row's position now
                // rather than at bind time, and can be RecyclerView.NO_POSITION if the row is
                // being removed.
                appInterface.onSuccess(new ArrayList<Object>(Arrays.asList(holder.mItem, holder.getAdapterPosition())));
            }
        });
    }

    /**
     * Replaces underscores with spaces, splits on single spaces and uppercases the first character
     * of each word. A leading or doubled separator gives an empty word, for which charAt(0)
     * throws; onBindViewHolder catches that.
     */
    private String getRawFileNameFormatted(String name) {
        name = name.replace("_", " ");
        String str[] = name.split(" ");
        String formattedName = "";
        for (int i = 0; i < str.length; i++) {
            formattedName = formattedName + Character.toString(str[i].charAt(0)).toUpperCase() + str[i].substring(1) + " ";
        }
        return formattedName.trim();
    }

    public void addItemsToList(List<ReminderTone> reminderTones, boolean clearList) {
        // A null input clears the current list. Otherwise the new items are appended, after a
        // clear when clearList is true. With no current list, the given list is adopted by
        // reference.
        if (reminderTones == null && this.reminderToneList != null) {
            this.reminderToneList.clear();
        } else if (this.reminderToneList != null) {
            if (clearList)
                this.reminderToneList.clear();
            this.reminderToneList.addAll(reminderTones);
        } else this.reminderToneList = reminderTones;
        notifyDataSetChanged();
    }

    public void updateList(List<ReminderTone> reminderToneList) {
        // Replaces the list reference without copying, so later changes to the caller's list show
        // up after the next notify.
        this.reminderToneList = reminderToneList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return reminderToneList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView mPrayerName;
        private final TextView mReminderToneTv;
        private final ImageView mToneMuteIcon;
        private final ImageView mArrowIcon;
        private ReminderTone mItem;
        private ViewHolder(View view) {
            super(view);
            mView = view;
            mPrayerName = (TextView) view.findViewById(R.id.alarm_prayer_tv);
            mPrayerName.setTypeface(typefaceRegular);
            mReminderToneTv = (TextView) view.findViewById(R.id.alarm_tone_tv);
            mReminderToneTv.setTypeface(typefaceRegular);
            mToneMuteIcon = (ImageView) view.findViewById(R.id.alarm_icon);
            mArrowIcon = (ImageView) view.findViewById(R.id.alarm_arrow);
            // Rotated once, when the holder is created, so the arrow points the other way in
            // right-to-left layouts.
            if (SessionContext.getInstance().isArabic())
                mArrowIcon.setRotation(180);
        }
    }
}
