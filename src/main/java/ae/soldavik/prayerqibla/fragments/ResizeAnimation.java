/*
 * Animates a view's layout size over 300 ms, moving width and height linearly from the given start
 * to the given end values and writing them into the view's layout params on each frame.
 */
package ae.soldavik.prayerqibla.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {

    private View mView;
    private float mToHeight;
    private float mFromHeight;

    private float mToWidth;
    private float mFromWidth;

    public ResizeAnimation(View v, float fromWidth, float fromHeight, float toWidth, float toHeight) {
        mToHeight  = toHeight;
        mToWidth   = toWidth;
        mFromHeight = fromHeight;
        mFromWidth  = fromWidth;
        mView = v;
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: from 100 to 300 at time 0.5 gives 200; the int casts below drop
        // fractions, so 150.7 becomes 150.
        float height = (mToHeight - mFromHeight) * interpolatedTime + mFromHeight;
        float width  = (mToWidth  - mFromWidth ) * interpolatedTime + mFromWidth ;
        ViewGroup.LayoutParams p = mView.getLayoutParams();
        p.height = (int) height;
        p.width  = (int) width;
        // Changing the layout params alone does not re-measure the view; requestLayout makes the
        // new size take effect on this frame.
        mView.requestLayout();
    }
}
