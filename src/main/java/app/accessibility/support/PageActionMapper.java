/*
 * Adds up to four page-scroll accessibility actions for a node, and only when
 * SemanticsUtils.isEnabled returns true.
 */
package app.accessibility.support;

import P3.d_2;
import P3.e_2;

import Y2.a_2;
import Y2.i_2;
import Y2.n_2;

public abstract class PageActionMapper {

    public static final void addPageActions(e_2 list, n_2 node) {
        if (SemanticsUtils.isEnabled(node)) {
            var $this$getOrNull$iv = node.d.r;
            Object result$iv = $this$getOrNull$iv.get(i_2.w);
            // A missing key yields null and skips that action. A stored value must be an a_2, or
            // the cast throws ClassCastException.
            a_2 pageUp = (a_2) (result$iv == null ? null : result$iv);
            if (pageUp != null)
                list.b(new d_2(android.R.id.accessibilityActionPageUp, pageUp.a));
            result$iv = $this$getOrNull$iv.get(i_2.y);
            a_2 pageDown = (a_2) (result$iv == null ? null : result$iv);
            if (pageDown != null)
                list.b(new d_2(android.R.id.accessibilityActionPageDown, pageDown.a));
            result$iv = $this$getOrNull$iv.get(i_2.x);
            a_2 pageLeft = (a_2) (result$iv == null ? null : result$iv);
            if (pageLeft != null)
                list.b(new d_2(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            result$iv = $this$getOrNull$iv.get(i_2.z);
            a_2 pageRight = (a_2) (result$iv == null ? null : result$iv);
            if (pageRight != null)
                list.b(new d_2(android.R.id.accessibilityActionPageRight, pageRight.a));
        }
    }
}
