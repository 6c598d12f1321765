/*
 * Lays a CoordinatorLayout child out through parent.q. On first layout it creates a
 * ViewOffsetHelper, then records the child's top and left in it and offsets the view by its
 * distance from those values.
 */
package app.coordinator.offset;

import O3.O_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class OffsetBehavior extends A3.a_2 {

	public ViewOffsetHelper offsetHelper;

	@Override
	public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
		layoutChild(parent, child, layoutDirection);
		// The helper is created once per behavior and bound to the first child laid out. Later
		// layouts reuse it, even when called for another view.
		if (offsetHelper == null)
			offsetHelper = new ViewOffsetHelper(child);
		// remember where the layout pass placed the view
		ViewOffsetHelper helper = offsetHelper;
		View laidOut = helper.view;
		helper.topOffset = laidOut.getTop();
		helper.leftOffset = laidOut.getLeft();
		// move the view back to its remembered position
		ViewOffsetHelper updated = offsetHelper;
		View target = updated.view;
		// topOffset was just set to getTop(), so dy is 0 here, and so is the horizontal shift. For
		// example, top 120 gives 0 - (120 - 120) = 0.
		int dy = 0 - (target.getTop() - updated.topOffset);
		WeakHashMap viewMap = O_2.a;
		target.offsetTopAndBottom(dy);
		target.offsetLeftAndRight(0 - (target.getLeft() - updated.leftOffset));
		return true;
	}

	/**
	 * Overridable hook; by default it delegates to the parent's q with the layout direction.
	 */
	public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		parent.q(child, layoutDirection);
	}

}
