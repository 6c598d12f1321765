/*
 * Handles broadcasts for the 4x2 widget by passing them, tagged with the widget code 1, to an
 * AlarmRescheduler that is built anew for each call.
 */
package ae.soldavik.prayerqibla.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import alarm.AlarmRescheduler;

public class WidgetProvider_4x2 extends AppWidgetProvider {

    private Context appContext;
    AlarmRescheduler dataManager;

    /**
     * Accepts the three system widget actions plus five custom actions ending in 4X2; a null or
     * any other action is handled only by the base class.
     */
    private boolean isWidgetAction(String action) {
        return action != null && (action.equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                || action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE) ||
                action.equals(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED) ||

                action.equals("ACTION_WIDGET_UPDATE_FROM_WIDGET_4X2") ||
                action.equals("ACTION_WIDGET_UPDATE_WEATHER_4X2") ||
                action.equals("ACTION_WIDGET_UPDATE_PRAYER_4X2") ||
                action.equals("ACTION_WIDGET_OPEN_APP_4X2") ||
                action.equals("ACTION_WIDGET_OPEN_APP_SETTINGS_4X2")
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
            // The code 1 identifies this widget size to AlarmRescheduler; WidgetProvider_2x3
            // passes 2.
            dataManager.onWidgetReceive(1, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        initData(context);
        dataManager.onWidgetUpdate(1, appWidgetManager, appWidgetIds);
    }
}
