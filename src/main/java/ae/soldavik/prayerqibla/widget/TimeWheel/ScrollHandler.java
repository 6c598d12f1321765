package ae.soldavik.prayerqibla.widget.TimeWheel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the main thread what the scroll tasks ask for: a redraw, the snap to the nearest row, or the selection
 * notice.
 */
class ScrollHandler extends Handler {

    static final int REDRAW = 1000;
    static final int SNAP = 2000;
    static final int SELECTED = 3000;

    private final LoopView loopView;

    ScrollHandler(LoopView loopView) {
        super(Looper.getMainLooper());
        this.loopView = loopView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case REDRAW:
                loopView.invalidate();
                break;
            case SNAP:
                LoopView.triggerAutoScroll(loopView);
                break;
            case SELECTED:
                loopView.postSelectionNotify();
                break;
        }
    }
}
