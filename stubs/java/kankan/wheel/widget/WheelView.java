// Stand-in for the android-wheel library's WheelView (kankan.wheel, not served by the registry): a vertical wheel
// showing the adapter's items around the current one (the current one in the middle, the others faded). Dragging
// it up or down, or tapping an item above or below, turns it; its changing listeners hear each new current item.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends LinearLayout {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final int touchSlop;
    private WheelViewAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        // An index past either end is clamped to the first or last item here, whereas the
        // library's wheel ignores an out-of-range index unless it is cyclic.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        showItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    private void showItems() {
        removeAllViews();
        if (adapter == null) return;
        int half = visibleItems / 2;
        for (int index = currentItem - half; index <= currentItem + half; index++) {
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            // Each item is built with a null convertView, so the adapter inflates a new view on
            // every redraw; the library's wheel hands back recycled item views.
            View item = adapter.getItem(index, null, this);
            item.setAlpha(index == currentItem ? 1f : 0.4f);
            final int target = index;
            item.setOnClickListener(v -> setCurrentItem(target));
            addView(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            int itemHeight = Math.max(getChildAt(0).getHeight(), touchSlop);
            int steps = (int) ((lastY - event.getY()) / itemHeight);
            if (steps != 0) {
                lastY -= steps * itemHeight;
                setCurrentItem(currentItem + steps);
            }
        }
        return true;
    }
}
