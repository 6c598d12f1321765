/*
 * Sends only the vertical fling speed to LoopView.fling; other gestures keep
 * SimpleOnGestureListener's defaults.
 */
package ae.soldavik.prayerqibla.widget.TimeWheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling on the wheel into its inertial scroll.
 */
class LoopGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final LoopView loopView;

    LoopGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.fling(velocityY);
        // Returning true marks the fling as handled.
        return true;
    }
}
