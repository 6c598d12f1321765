/*
 * Wraps the inflated activity_nearby layout so the screen can reach its root view through getRoot;
 * it looks up no child views.
 */
package databinding;

import ae.soldavik.prayerqibla.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of activity_nearby, which hosts the nearby screen's fragment.
 */
public final class ActivityNearbyBinding implements ViewBinding {
    private final View rootView;

    private ActivityNearbyBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityNearbyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout parameters take effect only once the
        // caller attaches it.
        return new ActivityNearbyBinding(inflater.inflate(R.layout.activity_nearby, null, false));
    }
}
