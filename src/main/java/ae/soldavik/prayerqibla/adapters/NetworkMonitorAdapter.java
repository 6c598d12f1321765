/*
 * Lists NetworkModel records. Each row shows the function name, the time since the record's date,
 * and its prayer timings, or "-" when there are none. Tapping a row passes that NetworkModel to
 * the ResultCallback. A null list gives zero rows. Any exception during binding is caught and
 * printed, so a bad record leaves its row partly filled instead of stopping the list.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.NetworkModel;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import java.util.List;

import u.ResultCallback;

public class NetworkMonitorAdapter extends RecyclerView.Adapter<NetworkMonitorAdapter.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    private List<NetworkModel> NetworkModelList;
    private Context mContext;
    private ResultCallback appInterface;

    public NetworkMonitorAdapter(Context mContext, List<NetworkModel> NetworkModelList, ResultCallback appInterface) {
        this.mContext = mContext;
        this.NetworkModelList = NetworkModelList;
        this.appInterface = appInterface;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows nothing rather than failing.
        return NetworkModelList != null ? NetworkModelList.size() : 0;
    }

    @NonNull
    @Override
    public NetworkMonitorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_network_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NetworkMonitorAdapter.ViewHolder holder, int position) {
        try {
            NetworkModel NetworkModel = NetworkModelList.get(position);

            holder.fun_name_tv.setText(NetworkModel.functionName);
            // An empty prefix and suffix make the view show only the relative time, measured from
            // the reference time set next.
            holder.date_tv.setPrefix("");
            holder.date_tv.setSuffix("");
            holder.date_tv.setReferenceTime(NetworkModel.date);

            // Both a null and an empty string show as "-".
            String prayerTimings = NetworkModel.prayerTimings != null && !NetworkModel.prayerTimings.isEmpty() ? NetworkModel.prayerTimings : "-";
            holder.prayer_time_tv.setText(prayerTimings);

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks the record up by its position at click time, so it matches the row
                    // even after the list shifts.
                    appInterface.onResult(NetworkModelList.get(holder.getAdapterPosition()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView fun_name_tv, prayer_time_tv;
        RelativeTimeTextView date_tv;

        private ViewHolder(View view) {
            super(view);
            rootView = view;
            fun_name_tv = view.findViewById(R.id.fun_name_tv);
            date_tv = view.findViewById(R.id.date_tv);
            prayer_time_tv = view.findViewById(R.id.prayer_tv);
        }
    }
}
