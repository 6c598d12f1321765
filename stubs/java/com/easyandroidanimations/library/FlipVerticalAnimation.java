// Stand-in for the EasyAndroidAnimations library's FlipVerticalAnimation (com.easyandroidanimations, not served by
// the registry): turns a view about its horizontal axis by the given degrees. Only what the older app calls.
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipVerticalAnimation {

    private final View view;
    private float degrees = 360;
    private final long duration = 500;

    public FlipVerticalAnimation(View view) {
        this.view = view;
    }

    public FlipVerticalAnimation setDegrees(float degrees) {
        this.degrees = degrees;
        return this;
    }

    /** Turns the view from where it stands by the degrees. */
    public void animate() {
        float from = view.getRotationX();
        ObjectAnimator.ofFloat(view, View.ROTATION_X, from, from + degrees).setDuration(duration).start();
    }
}
