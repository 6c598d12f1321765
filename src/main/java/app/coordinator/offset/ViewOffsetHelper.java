/*
 * Applies window insets to a view. Each u call takes the b value of insets.a.f(7) as top. It sets
 * the layout height to top plus topOffset and the top padding to top plus leftOffset, keeping the
 * other paddings.
 */
package app.coordinator.offset;

import O3.p0_2;
import O3.r_2;

import android.view.View;

public final class ViewOffsetHelper implements r_2 {

    public final View view;
    public int topOffset;
    public int leftOffset;
    /**
     * Leaves both offsets at 0, so the height becomes exactly top and the top padding equals top.
     */
    public ViewOffsetHelper(final View view) {
        super();
        this.view = view;
    }

    public ViewOffsetHelper(final View view, final int topOffset, final int leftOffset) {
        super();
        this.topOffset = topOffset;
        this.view = view;
        this.leftOffset = leftOffset;
    }

    @Override
    public p0_2 u(View v, p0_2 insets) {
        int top = insets.a.f(7).b;
        View view = this.view;
        // A negative topOffset leaves the height untouched. For example, top 24 with topOffset 56
        // gives height 80.
        if (topOffset >= 0) {
            var params1 = view.getLayoutParams();
            var params = params1;
            params.height = top + topOffset;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), top + leftOffset, view.getPaddingRight(), view.getPaddingBottom());
        // Returns the same insets object it received.
        return insets;
    }
}
