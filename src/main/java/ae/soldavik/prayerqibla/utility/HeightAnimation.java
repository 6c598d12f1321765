/*
 * Grows or shrinks a view by rewriting its layout params' height on each frame and asking for a
 * new layout, so the view must already have layout params.
 */
package ae.soldavik.prayerqibla.utility;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout height linearly from one size (pixels) to another.
 */
public class HeightAnimation extends Animation {

    private final View view;
    private final int fromHeight;
    private final int toHeight;

    public HeightAnimation(View view, int fromHeight, int toHeight) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Between the two ends by interpolated time: from 100 to 300 at 0.25 gives 100 + 200 ×
        // 0.25 = 150; the cast truncates fractions.
        view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
