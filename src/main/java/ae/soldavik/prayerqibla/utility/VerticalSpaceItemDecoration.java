/*
 * Puts a fixed gap below every list item through the item offsets that RecyclerView reads as it
 * lays out its children.
 */
package ae.soldavik.prayerqibla.utility;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space under each item of a vertical list.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so the last item gets the gap too and nothing is added above the
        // first.
        outRect.bottom = verticalSpaceHeight;
    }
}
