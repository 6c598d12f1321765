/*
 * Inflates activity_near_by_mosques, finds its views once, and keeps three variables (view model,
 * adapter, lifecycle owner) that wire the mosque list. Setting the view model or the lifecycle
 * owner calls observe, which subscribes to the view model's mosque response only when both are
 * present. Setting the adapter attaches it to the list and fills it at once from the response's
 * current value, so the list is filled whatever order the three setters run in.
 */
package databinding;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse;
import ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.NearMosqueViewModel;
import ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.NearMosquesAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of activity_near_by_mosques: its action bar, the mosques' list, the loading and error views (with
 * the retry). Its variables do what the layout's bindings did: the list shows the adapter, which shows the view
 * model's mosques while the lifecycle owner is active.
 */
public final class NearMosquesBinding implements ViewBinding {
    private final View rootView;
    public final PrayerActionBarBinding header;
    public final RecyclerView recyclerView;
    public final Button refreshButton;
    public final View loadingLayout;
    public final View errorLayout;
    /**
     * Null until setViewModel; observe does nothing while it or the lifecycle owner is missing.
     */
    private NearMosqueViewModel viewModel;
    private NearMosquesAdapter adapter;
    private LifecycleOwner lifecycleOwner;

    private NearMosquesBinding(View rootView) {
        this.rootView = rootView;
        header = PrayerActionBarBinding.bind(rootView.findViewById(R.id.header));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshButton = rootView.findViewById(R.id.refresh_button);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        errorLayout = rootView.findViewById(R.id.error_layout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NearMosquesBinding inflate(LayoutInflater inflater) {
        return new NearMosquesBinding(inflater.inflate(R.layout.activity_near_by_mosques, null, false));
    }

    public NearMosqueViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NearMosqueViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    public NearMosquesAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NearMosquesAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Seeds the adapter with the latest response, because a value the observer received while
        // the adapter was still null was dropped; e.g. setViewModel, setLifecycleOwner, then
        // setAdapter leaves the list empty without this step.
        if (adapter != null && viewModel != null && viewModel.getMosqueResponse().getValue() != null) {
            adapter.setItems(viewModel.getMosqueResponse().getValue().getMosqueList());
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    /**
     * Each call that finds both the view model and the owner set registers a new observer; setting
     * either again adds another one.
     */
    private void observe() {
        if (viewModel == null || lifecycleOwner == null) {
            return;
        }
        viewModel.getMosqueResponse().observe(lifecycleOwner, (MosqueResponse response) -> {
            // The adapter is read when a value arrives, not when observing began, so an adapter
            // set later still receives updates.
            if (adapter != null) {
                adapter.setItems(response.getMosqueList());
            }
        });
    }
}
