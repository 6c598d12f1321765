// Stand-in for the android-wheel library (kankan.wheel, not served by the registry): what the older app calls.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/** The items a wheel shows. */
public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
