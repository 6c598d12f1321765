/*
 * Inflates fragment_near_by and looks up, once, the views the nearby screen drives: the included
 * action bar, the list, the progress bar and the empty view. Each reference is final and points
 * into the one root view.
 */
package databinding;

import ae.soldavik.prayerqibla.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of fragment_near_by: its action bar, the list of nearby mosques, the progress and the empty view
 * (beside the map fragment).
 */
public final class FragmentNearByBinding implements ViewBinding {
    private final View rootView;
    public final PrayerActionBarBinding header;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final View emptyView;

    private FragmentNearByBinding(View rootView) {
        this.rootView = rootView;
        // The header is an included layout, so it gets its own binding, built on the included view
        // found by its id.
        header = PrayerActionBarBinding.bind(rootView.findViewById(R.id.header));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        progressBar = rootView.findViewById(R.id.progress_bar);
        emptyView = rootView.findViewById(R.id.empty_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNearByBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the root's layout parameters apply only once the fragment
        // returns it from its view creation.
        return new FragmentNearByBinding(inflater.inflate(R.layout.fragment_near_by, null, false));
    }
}
