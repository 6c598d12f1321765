/*
 * Handles broadcasts for the 2x3 widget by passing them, tagged with the widget code 2, to an
 * AlarmRescheduler that is built anew for each call.
 */
package ae.soldavik.prayerqibla.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import alarm.AlarmRescheduler;

public class WidgetProvider_2x3 extends AppWidgetProvider {

    private Context appContext;
    AlarmRescheduler dataManager;

    /**
     * Accepts the three system widget actions plus five custom actions ending in 2X3; a null or
     * any other action is handled only by the base class.
     */
    private boolean isWidgetAction(String action) {

        return action != null && (
                action.equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                        || action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        || action.equals(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)

                        || action.equals("ACTION_WIDGET_UPDATE_FROM_WIDGET_2X3")
                        || action.equals("ACTION_WIDGET_UPDATE_WEATHER_2X3")
                        || action.equals("ACTION_WIDGET_UPDATE_PRAYER_2X3")
                        || action.equals("ACTION_WIDGET_OPEN_APP_2X3")
                        || action.equals("ACTION_WIDGET_OPEN_APP_SETTINGS_2X3")
        );
    }

    private void initData(Context context) {

        this.appContext = context;

        dataManager = new AlarmRescheduler(appContext);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches first, so an ACTION_APPWIDGET_UPDATE carrying widget ids runs
        // onUpdate and is then also passed to onWidgetReceive here.
        super.onReceive(context, intent);
        String action = intent.getAction();

        if (isWidgetAction(action)) {
            initData(context);

            // The code 2 identifies this widget size to AlarmRescheduler; WidgetProvider_4x2
            // passes 1.
            dataManager.onWidgetReceive(2, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        initData(context);
        // initData must run first, because dataManager is only assigned there.
        dataManager.onWidgetUpdate(2, appWidgetManager, appWidgetIds);
    }
}
