package ae.soldavik.prayerqibla.utility;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * The device's screen facts the home needs: the height of the system navigation bar, and room for it under a view.
 */
public class DeviceSpec {

    /** The navigation bar's height in pixels (0 when the device has none). */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Adds the navigation bar's height to the view's bottom padding, so its content stays above the bar. */
    public static void addNavigationBarPadding(Activity activity, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + getNavigationBarHeight(activity));
    }
}
