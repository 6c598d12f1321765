/*
 * Fades in a group's rows as they are drawn after the group opens. expandGroup records the group
 * in the adapter's expanding field before calling super, and the list then asks getChildView for
 * the new rows. Each row of that group gets a 300 ms fade from transparent to opaque. Drawing the
 * last row resets expanding to -1, so later redraws don't fade.
 */
package ae.soldavik.prayerqibla.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * The settings screen's expandable list: the rows of a group fade in as the group opens. Its adapter gives the
 * rows through getRealChildView and getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final long FADE_DURATION = 300;

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only this overload keeps the adapter; with the inherited setAdapter, adapter stays null and
     * groups open without fading.
     */
    public void setAdapter(AnimatedExpandableListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public boolean expandGroup(int groupPosition) {
        // An already open group is not marked, since super lays out no new rows for it.
        if (adapter != null && !isGroupExpanded(groupPosition)) {
            adapter.expanding = groupPosition;
        }
        return super.expandGroup(groupPosition);
    }

    /**
     * An adapter whose rows fade in when their group has just been opened.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * -1 means no group is opening.
         */
        private int expanding = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // If the last row is never drawn, e.g. off-screen, the group stays marked and its rows
            // fade whenever they are drawn later.
            if (groupPosition == expanding) {
                AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(FADE_DURATION);
                view.startAnimation(fade);
                if (isLastChild) {
                    expanding = -1;
                }
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            // Final, so subclasses give their counts through getRealChildrenCount alone.
            return getRealChildrenCount(groupPosition);
        }
    }
}
