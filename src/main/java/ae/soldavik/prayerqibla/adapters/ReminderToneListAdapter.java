/*
 * Shows tone choices as a mix of header rows and tone rows, and previews tones through one looping
 * MediaPlayer held by the adapter. ringtoneType decides header behaviour and how names are shown.
 * With type 0, headers are clickable and report null to appInterface, and tone names come from the
 * Commons tone map in Arabic or from Utility.getReminderFileName otherwise. With any other type,
 * raw names are shown and headers are bold and not clickable. The row whose name matches
 * selectedTone gets the play_on icon. A tapped tone row reports its item. removeMediaPlayer stops
 * and frees the preview player.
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ReminderToneListAdapter extends RecyclerView.Adapter<ReminderToneListAdapter.ViewHolder> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private List<ReminderTone> reminderToneList;
    private Typeface typefaceRegular;
    private Typeface typefaceBold;
    private AppInterface appInterface;
    /**
     * At most one preview player is held; each play tap replaces it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Matched case-insensitively by tone name to mark the selected row; a null value makes the
     * bind throw and leaves the row partly bound.
     */
    private ReminderTone selectedTone;
    /**
     * 0 selects clickable headers and looked-up names; other values show raw names. addItemsToList
     * can change it.
     */
    private int ringtoneType;
    public ReminderToneListAdapter(Context context, List<ReminderTone> reminderToneList, AppInterface appInterface, ReminderTone selectedTone, int ringtoneType) {
        this.mContext = context;
        this.reminderToneList = reminderToneList;
        this.appInterface = appInterface;
        this.selectedTone = selectedTone;
        this.ringtoneType = ringtoneType;
        this.typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();
        this.typefaceBold = Utility.getInstance(mContext).getTypefaceBold();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prayer_reminder_sound_file, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Stops playback only if it is playing, then resets, releases and clears the field. A second
     * call does nothing, and the next play tap builds a new player. Exceptions are printed and
     * swallowed.
     */
    public void removeMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The whole bind is inside one try, so a failure leaves the recycled row with whatever
        // state it last had.
        try {
            holder.mItem = reminderToneList.get(position);
            // Header rows get their own setup and return early, skipping the tone-row logic below.
            if (holder.mItem.isHeader()) {
                holder.mToneName.setText(holder.mItem.getReminderTone());
                holder.topLine.setVisibility(View.GONE);
                holder.mToneRootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.common_action_bar_splitter));
                if (ringtoneType == 0) {
                    holder.mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, "Reminder onClick");
                            appInterface.onSuccess(null);
                        }
                    });

                    holder.mImageButton.setVisibility(View.VISIBLE);
                    // The header arrow has no listener of its own and is not clickable, so taps on
                    // it reach the row's listener.
                    holder.mImageButton.setOnClickListener(null);
                    holder.mImageButton.setClickable(false);
                    holder.mImageButton.setImageResource(R.mipmap.ic_action_keyboard_arrow_right);
                    if (SessionContext.getInstance().isArabic()) {
                        // In Arabic the image button is hidden and the separate arrow image is
                        // shown instead.
                        holder.mImageButton.setVisibility(View.GONE);
                        holder.mArrowImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.mImageButton.setVisibility(View.VISIBLE);
                        holder.mArrowImage.setVisibility(View.GONE);
                    }

                } else {
                    holder.mView.setOnClickListener(null);
                    holder.mImageButton.setVisibility(View.GONE);
                    // Bold is applied only here; tone rows reset to regular below, because holders
                    // are recycled between the two kinds of row.
                    holder.mToneName.setTypeface(typefaceBold);
                }
                if (SessionContext.getInstance().isArabic()) {
                    holder.mToneName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    holder.mToneName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                return;
            }
            // Clears header-specific state left on a recycled holder.
            holder.mToneName.setTypeface(typefaceRegular);
            holder.mImageButton.setVisibility(View.VISIBLE);
            holder.mArrowImage.setVisibility(View.GONE);
            holder.mView.setOnClickListener(null);

            // No divider above the first row or above a row that directly follows a header.
            if (position == 0) {
                holder.topLine.setVisibility(View.GONE);
            } else if (reminderToneList != null && position < reminderToneList.size() && reminderToneList.get(position - 1).isHeader()) {
                holder.topLine.setVisibility(View.GONE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
            }
            holder.mToneRootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));


            if (ringtoneType == 0) {
                String reminderTone = holder.mItem.getReminderTone();
                if(SessionContext.getInstance().isArabic()){
                    try {
                        holder.mToneName.setText((CharSequence) Commons.getInstance(mContext).getToneMap().get(reminderTone));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    // Outside Arabic mode, type 0 shows the name produced by
                    // Utility.getReminderFileName.
                    holder.mToneName.setText(Utility.getInstance(mContext).getReminderFileName(reminderTone));
                }

            } else {
                holder.mToneName.setText(holder.mItem.getReminderTone());
            }

            if (selectedTone.getReminderTone().equalsIgnoreCase(holder.mItem.getReminderTone())) {
                holder.mImageButton.setImageResource(R.mipmap.play_on);
            } else {
                holder.mImageButton.setImageResource(R.mipmap.playbtn);
            }

            // The tone whose name equals the sound_none string gets no play button.
            if (holder.mItem.getReminderTone().equalsIgnoreCase(mContext.getString(R.string.sound_none))) {
                holder.mImageButton.setVisibility(View.GONE);
            } else {
                holder.mImageButton.setVisibility(View.VISIBLE);
                holder.mImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "Play sound here");
                        try {
                            // Each tap makes a new player. The old one is stopped and released, and the
                            // looping preview keeps playing until stopped or removeMediaPlayer
                            // runs.
                            if (mediaPlayer != null) {
                                // Stopped only if playing, because stop() on a player in the wrong
                                // state throws.
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                                mediaPlayer.release();
                            }
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.reset();
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setLooping(true);
                            // The URI comes from the item's stored string; prepare() is
                            // synchronous and blocks until the source is ready.
                            mediaPlayer.setDataSource(mContext, Uri.parse(holder.mItem.getReminderToneUri()));
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (SessionContext.getInstance().isArabic()) {
                holder.mToneName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                holder.mToneName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }


            // Replaces the listener cleared above; if an earlier step throws, the row stays
            // without a click listener.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Reminder onClick");
                    appInterface.onSuccess(holder.mItem);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addItemsToList(List<ReminderTone> reminderTones, boolean clearList, int type) {
        // The type is set before the list changes, so the following rebind uses the new type.
        ringtoneType = type;
        if (reminderTones == null && this.reminderToneList != null) {
            this.reminderToneList.clear();
        } else if (this.reminderToneList != null) {
            if (clearList)
                this.reminderToneList.clear();
            this.reminderToneList.addAll(reminderTones);

        } else this.reminderToneList = reminderTones;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, unlike the sibling ReminderToneAdapter.
        return (reminderToneList == null) ? 0 : reminderToneList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final RelativeLayout mToneRootLayout;
        private final TextView mToneName;
        private final ImageView mImageButton;
        private final ImageView mArrowImage;
        private ReminderTone mItem;
        private View topLine;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            mToneRootLayout = (RelativeLayout) view.findViewById(R.id.reminderToneLayout);
            mToneName = (TextView) view.findViewById(R.id.alarm_tone_tv);
            mToneName.setTypeface(typefaceRegular);
            mImageButton = (ImageView) view.findViewById(R.id.alarm_play_button);
            mArrowImage = (ImageView) view.findViewById(R.id.arrow_button);
            topLine = view.findViewById(R.id.top_line);
        }

    }
}
