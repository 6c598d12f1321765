/*
 * Inflates the prayer-steps screen, keeps its toolbar binding and step list, and holds a mosque
 * answer, a title and a step adapter. The mosque and adapter setters both end in showSteps. It
 * passes the mosque's prayer steps to the adapter only once both are set, so they may arrive in
 * either order. The title is only stored and read back.
 */
package h;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse;
import ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps.PrayerStepsAdapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import databinding.PrayerActionBarBinding;

/**
 * The binding of activity_prayer_steps: its action bar and the list of the prayer's steps. Its variables do what
 * the layout's bindings did: the list shows the adapter, which shows the steps of the answer (mosque).
 */
public final class ActivityPrayerStepsBinding implements ViewBinding {
    private final View rootView;
    public final PrayerActionBarBinding toolbar;
    public final RecyclerView recyclerView;
    private MosqueResponse mosque;
    private String title;
    private PrayerStepsAdapter adapter;

    private ActivityPrayerStepsBinding(View rootView) {
        this.rootView = rootView;
        // Both views are looked up once, here, so the binding must be built on the inflated
        // activity_prayer_steps root.
        toolbar = PrayerActionBarBinding.bind(rootView.findViewById(R.id.toolbar));
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPrayerStepsBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the root stays detached until the caller
        // adds it to a window or view.
        return new ActivityPrayerStepsBinding(inflater.inflate(R.layout.activity_prayer_steps, null, false));
    }

    public MosqueResponse getMosque() {
        return mosque;
    }

    public void setMosque(MosqueResponse mosque) {
        this.mosque = mosque;
        showSteps();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PrayerStepsAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PrayerStepsAdapter adapter) {
        this.adapter = adapter;
        // The list gets the adapter before showSteps fills it. A null adapter removes the list's
        // adapter, and showSteps then does nothing.
        recyclerView.setAdapter(adapter);
        showSteps();
    }

    private void showSteps() {
        // Either setter can run first. While one of them is still null nothing happens, and steps
        // already in the adapter stay as they are.
        if (adapter != null && mosque != null) {
            adapter.setItems(mosque.getPrayerSteps());
        }
    }
}
