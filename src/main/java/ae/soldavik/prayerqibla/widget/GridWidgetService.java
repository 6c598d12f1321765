/*
 * Supplies the rows of a collection widget, each showing a prayer's icon, name and time taken from
 * the alarm list held statically in AlarmRescheduler. A factory copies that list into
 * cachedAlarms, a field of the outer service that every factory created by the same service
 * instance shares. getCount and getViewAt reload the copy whenever it is empty, and
 * onDataSetChanged always reloads it. A row's icon comes from a stored image file when one exists
 * and decodes, otherwise from the alarm's own resource id.
 */
package ae.soldavik.prayerqibla.widget;

import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.AlarmModel;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import alarm.AlarmRescheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridWidgetService extends RemoteViewsService {
    /**
     * Built from the inner factory's class, so log lines are tagged "WidgetViewsFactory" rather
     * than with the service's name.
     */
    public static String logTag = WidgetViewsFactory.class.getSimpleName();
    List<AlarmModel> cachedAlarms = new ArrayList<>();

    public GridWidgetService() {
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
       return new WidgetViewsFactory(this.getApplicationContext(), intent);
    }

    public class WidgetViewsFactory implements RemoteViewsFactory {
        private Context context;
        private int appWidgetId;

        public WidgetViewsFactory(Context context, Intent intent) {
            this.context = context;
            // Falls back to INVALID_APPWIDGET_ID when the launching intent carries no widget id
            // extra.
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        private void resetAlarms() {
            cachedAlarms = new ArrayList<>();
        }

        /**
         * Reloads lazily when the copy is null or empty, so an alarm list that stays empty
         * triggers a fresh AlarmRescheduler load on every call.
         */
        public List<AlarmModel> getAlarms() {
            if (cachedAlarms == null || cachedAlarms.size() == 0) {
                resetAlarms();
                AlarmRescheduler.loadAlarms(context);
                loadAlarms();
            }
            return cachedAlarms;
        }

        public void loadAlarms() {
            // A new list is created first, so rows from an earlier load never stay behind next to
            // the newly copied ones.
            resetAlarms();
            if (AlarmRescheduler.alarms == null || AlarmRescheduler.alarms.size() == 0)
                AlarmRescheduler.loadAlarms(context);

            // addAll copies the element references into the local list, so the rows change only on
            // the next reload, not when the static list changes.
            cachedAlarms.addAll(AlarmRescheduler.alarms);
        }

        @Override
        public void onCreate() {
            resetAlarms();
        }

        @Override
        public int getCount() {
            return getAlarms().size();
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which goes with hasStableIds returning true.
            return position;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the widget host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1; // Treat all items in the ListView the same
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public void onDataSetChanged() {
            // Called by the host when the widget's data is marked changed, so it always reloads,
            // even when the copy is already filled.
            loadAlarms();
        }

        @Override
        public void onDestroy() {

        }

        @Override
        public RemoteViews getViewAt(int position) {

            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.prayer_time_view_widget);

            // A position past the end, for example after the list shrank between getCount and
            // getViewAt, gets a blank row instead of an exception.
            if (position >= getAlarms().size()) {
                return row;
            }
            AlarmModel alarm = getAlarms().get(position);

            if (alarm != null) {
                // When the alarm has no icon resource, no icon is set at all, even if an image
                // file exists.
                if (alarm.getPrayerIconForWidget() != null) {

                    String name = alarm.getPrayerNameEng();
                    if(name == null){
                        row.setImageViewResource(R.id.prayer_icon, alarm.getPrayerIconForWidget());
                     } else {

                        // The sunrise entry looks up its icon file under "shurooq", so "sunrise"
                        // resolves to the same path as that name.
                        if (name.equals("sunrise")) {
                            name = "shurooq";
                        }

                        String _path = ApiClient.getInstance(context).getPrayerIconPath(name);
                        File imgFile = new File(_path);
                        if (imgFile.exists()) {
                            Log.e(logTag, "Image Exists");
                            try {
                                // decodeFile gives null for a file it cannot decode, which falls
                                // back to the resource icon just like a missing file or a thrown
                                // exception.
                                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                                if (myBitmap != null) {
                                    row.setImageViewBitmap(R.id.prayer_icon, myBitmap);
                                } else {
                                    row.setImageViewResource(R.id.prayer_icon, alarm.getPrayerIconForWidget());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                row.setImageViewResource(R.id.prayer_icon, alarm.getPrayerIconForWidget());
                            }
                        } else {
                            row.setImageViewResource(R.id.prayer_icon, alarm.getPrayerIconForWidget());
                        }
                    } }

                row.setTextViewText(R.id.prayer_name, alarm.getPrayerNameForWidget());
                row.setTextViewText(R.id.prayer_time, alarm.getPrayerTimeForWidget());
            }

            /**
             * Empty fill-in intent so a click on the row uses the widget's template intent
             */
            Intent on = new Intent();
            // The fill-in intent is attached to prayer_time_layout, so only taps inside that view
            // trigger the widget's click template.
            row.setOnClickFillInIntent(R.id.prayer_time_layout, on);

            return row;
        }
    }
}
