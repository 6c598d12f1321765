package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.adapters.PrayerTimeAdapter;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One day's prayer times on a page of the home pager (the day at the page's position): its prayers, each with its
 * time and alarm icon. A tap on an icon opens the prayer's notification settings; the home screen reads them back
 * when they close (alarmNotificationRequest).
 */
public class PrayerTimingsController {
    private final String TAG = getClass().getSimpleName();

    public PrayerTimingsController(final Context context, final int pagePosition, View rootView, final HomeActivity activity) {
        List<PrayerTimeModel> days = SessionContext.getInstance().getPrayerTimeModelList();
        if (days == null || pagePosition >= days.size() || days.get(pagePosition) == null) {
            Log.e(TAG, "No prayer times for page " + pagePosition);
            return;
        }
        if (Commons.prayerTimeControllerList == null || Commons.prayerTimeControllerList.size() <= pagePosition) {
            Commons.setprayerTimeControllerList();
        }
        if (pagePosition < Commons.prayerTimeControllerList.size()) {
            Commons.prayerTimeControllerList.set(pagePosition, this);
        }

        RecyclerView prayerList = rootView.findViewById(R.id.prayer_time_list);
        prayerList.setLayoutManager(new LinearLayoutManager(context));
        prayerList.setAdapter(new PrayerTimeAdapter(context, days.get(pagePosition).getPrayerTimes(), rootView,
                new AppInterface() {
                    @Override
                    public void onSuccess(Object response) {
                        // [row, prayer, icon]: prayers are numbered from 1 in the day's order (Constants.PRAYER_*).
                        List<?> tapped = (List<?>) response;
                        PrayerTime prayer = (PrayerTime) tapped.get(1);
                        int prayerId = (Integer) tapped.get(0) + 1;
                        activity.pendingAlarmIndex = prayerId;
                        activity.pendingPrayer = prayer;
                        String name = SessionContext.getInstance().isArabic() ? prayer.getTitle() : prayer.getTitleEng();
                        Commons.getInstance(context).openNotificationSettingsForPrayerId(activity, prayerId, name,
                                activity.alarmNotificationRequest, activity.alarmNotificationRequest);
                    }

                    @Override
                    public void onError(String response) {
                        Log.e(TAG, response);
                    }
                }));
    }
}
