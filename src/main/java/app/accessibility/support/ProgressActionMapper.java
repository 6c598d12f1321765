/*
 * When the node passes SemanticsUtils.isEnabled and node.d.r holds a non-null a_2 under i_2.g,
 * adds the framework set-progress action paired with that value's a field.
 */
package app.accessibility.support;

import P3.d_2;
import P3.e_2;

import Y2.a_2;
import Y2.i_2;
import Y2.n_2;

public abstract class ProgressActionMapper {

    public static final void addProgressAction(e_2 list, n_2 node) {
        if (SemanticsUtils.isEnabled(node)) {
            var $this$getOrNull$iv = node.d.r;
            Object result$iv = $this$getOrNull$iv.get(i_2.g);
            a_2 setProgress = (a_2) (result$iv == null ? null : result$iv);
            if (setProgress != null)
                list.b(new d_2(android.R.id.accessibilityActionSetProgress, setProgress.a));
        }
    }
}
