/*
 * Binds a list of PrayerTime entries into rows. Each row has a title chosen by language, a time
 * formatted by Commons.parsePrayerTimeForUI, and an optional icon. The language is read once when
 * the adapter is built. Tapping an icon sends the position, the PrayerTime and the icon's
 * ImageView to AppInterface, so the receiver can change that icon directly.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrayerTimeAdapter extends RecyclerView.Adapter<PrayerTimeAdapter.ViewHolder> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private List<PrayerTime> prayerTimeList;
    View rootView;
    AppInterface appInterface;

    Typeface typefaceRegular, typefaceBold;

    boolean isArabic;

    public PrayerTimeAdapter(Context context, List<PrayerTime> prayerTimeList, View rootView, AppInterface appInterface) {
        mContext = context;
        // Read only once here, so a later language change needs a new adapter to take effect.
        isArabic = SessionContext.getInstance().isArabic();
        this.prayerTimeList = prayerTimeList;
        this.rootView = rootView;
        this.appInterface = appInterface;
        typefaceBold = Utility.getInstance(mContext).getTypefaceBold();
        typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row's root layout_ attributes are not applied from a
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prayer_time_view, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PrayerTime prayerTimeObj = prayerTimeList.get(position);
        holder.prayerTimeObj = prayerTimeObj;
        String prayerHeading = isArabic ? prayerTimeObj.getTitle() : prayerTimeObj.getTitleEng();

        holder.prayerName.setText(prayerHeading);
        holder.prayerTime.setText(Commons.getInstance(mContext).parsePrayerTimeForUI(prayerTimeObj.getPryrTime()));

        // The alarm on and alarm off icons get 15 px of padding and all other icons get none; both
        // branches set it because recycled holders keep their old padding.
        if (prayerTimeObj.getPrayerDisplayIcon() != null && (prayerTimeObj.getPrayerDisplayIcon() == R.mipmap.ic_alarm_on || prayerTimeObj.getPrayerDisplayIcon() == R.mipmap.ic_alarm_off))
            holder.prayerImage.setPadding(15, 15, 15, 15);
        else
            holder.prayerImage.setPadding(0, 0, 0, 0);

        // The image is set only when an icon resource is given.
        if (prayerTimeObj.getPrayerDisplayIcon() != null) {
            holder.prayerImage.setImageResource(prayerTimeObj.getPrayerDisplayIcon());
        }

        holder.prayerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and passes the ImageView itself so the
                // receiver can swap its image.
                appInterface.onSuccess(new ArrayList<Object>(Arrays.asList(position, prayerTimeObj, holder.prayerImage)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return prayerTimeList.size();
    }

    /**
     * Holds the row views and the bound PrayerTime; the name typeface is applied once when the
     * holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public PrayerTime prayerTimeObj;
        public TextView prayerName, prayerTime;
        public ImageView prayerImage;

        public ViewHolder(View view) {
            super(view);
            prayerImage = (ImageView) view.findViewById(R.id.prayer_icon);
            prayerName = (TextView) view.findViewById(R.id.prayer_name);
            prayerName.setTypeface(typefaceRegular);
            prayerTime = (TextView) view.findViewById(R.id.prayer_time);
        }
    }
}
