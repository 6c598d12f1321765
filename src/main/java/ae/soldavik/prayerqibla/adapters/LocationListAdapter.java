/*
 * Shows Locations in a RecyclerView either as a country name alone (mode 1) or as "name, country"
 * (any other mode). A tap returns the mode and the item through ResultCallback. The list can be
 * appended to or replaced with addItemsToList, or compared against a new list with animateTo.
 * animateTo removes, inserts and moves rows in place, sending one notification per change so
 * RecyclerView can animate each step. The mode field is shared by binding, click results and
 * animateTo.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.Locations;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import u.ResultCallback;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Display mode: 1 means country only, any other value means city plus country; the same value
     * is sent back with each click.
     */
    private int CONTENT_TO_BE_SHOWED = 0;
    private List<Locations> mValues;
    private Context mContext;

    private boolean isArabic;
    private ResultCallback appInterface;

    public LocationListAdapter(Context context, boolean isArabic, ArrayList<Locations> filteredModelList, ResultCallback appInterface, int contentToBeShowed) {
        mContext = context;
        this.isArabic = isArabic;
        mValues = filteredModelList;
        this.appInterface = appInterface;
        CONTENT_TO_BE_SHOWED = contentToBeShowed;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_row_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // In mode 1 a row reads just the country name; otherwise it reads the name, a comma and a
        // space, then the country.
        if (CONTENT_TO_BE_SHOWED == 1)
            holder.itemTextView.setText(holder.mItem.getCountry_name());
        else
            holder.itemTextView.setText(holder.mItem.getName() + ", " + holder.mItem.getCountry_name());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is a two-element list of the Integer mode then the Locations item, so
                // the receiver reads it by index.
                appInterface.onResult(new ArrayList<Object>(Arrays.asList(CONTENT_TO_BE_SHOWED, holder.mItem)));
            }
        });
    }

    /**
     * Handles three cases: a null input with an existing list clears it; with an existing list, it
     * clears it if asked and then appends; with no list, it adopts the given list reference. Every
     * case ends with a full refresh.
     */
    public void addItemsToList(List<Locations> mValues, boolean isClearExisting) {
        if (mValues == null && this.mValues != null) {
            this.mValues.clear();
        } else if (this.mValues != null) {
            if (isClearExisting) {
                this.mValues.clear();
            }
            this.mValues.addAll(mValues);
        } else {
            this.mValues = mValues;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void animateTo(List<Locations> models, int contentType) {
        // Going from mode 2 to mode 1 replaces the list and refreshes everything. The diff path
        // only rebinds rows that change, so rows that stayed in place would keep the old text
        // format.
        if (CONTENT_TO_BE_SHOWED == 2 && contentType == 1) {
            CONTENT_TO_BE_SHOWED = contentType;
            mValues = models;
            notifyDataSetChanged();
        } else {
            // The order matters: removals, then additions, then moves. All three match items
            // through Locations equality in contains and indexOf.
            CONTENT_TO_BE_SHOWED = contentType;
            applyAndAnimateRemovals(models);
            applyAndAnimateAdditions(models);
            applyAndAnimateMovedItems(models);
        }
    }

    /**
     * Walks backwards so that removing index i does not shift the indices still to be visited.
     */
    private void applyAndAnimateRemovals(List<Locations> newModels) {
        for (int i = mValues.size() - 1; i >= 0; i--) {
            final Locations model = mValues.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    /**
     * Inserts at the item's index in the new list; since removals ran first, the current list
     * holds only items that also appear in newModels.
     */
    private void applyAndAnimateAdditions(List<Locations> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Locations model = newModels.get(i);
            if (!mValues.contains(model)) {
                addItem(i, model);
            }
        }
    }

    /**
     * Works from the last target slot down to the first. Example: current [A,B], new [B,A]. At
     * toPosition 1, A is found at 0 and moved, giving [B,A]. At toPosition 0, B is already in
     * place, so nothing happens.
     */
    private void applyAndAnimateMovedItems(List<Locations> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Locations model = newModels.get(toPosition);
            final int fromPosition = mValues.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Locations removeItem(int position) {
        final Locations model = mValues.remove(position);
        // Notifies with the exact index after the list changes, so RecyclerView animates a single
        // row removal.
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Locations model) {
        mValues.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Removes and then re-inserts, so the list size stays the same and the notify call
        // describes a single move.
        final Locations model = mValues.remove(fromPosition);
        mValues.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView itemTextView;
        public Locations mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            itemTextView = (TextView) view.findViewById(R.id.itemTextView);
        }
    }
}
