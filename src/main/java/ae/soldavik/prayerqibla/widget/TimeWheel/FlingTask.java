package ae.soldavik.prayerqibla.widget.TimeWheel;

/**
 * The wheel's inertial scroll after a fling: every 20 ms it moves by the velocity (px/s, downward positive), which
 * friction slows; when it has nearly stopped, or a non-looping wheel reaches its end, the wheel snaps to a row.
 */
class FlingTask implements Runnable {

    private static final float MAX_VELOCITY = 2000F;
    private static final float FRICTION = 0.9F;

    private final LoopView loopView;
    private float velocity;

    FlingTask(LoopView loopView, float velocity) {
        this.loopView = loopView;
        this.velocity = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocity));
    }

    @Override
    public void run() {
        int step = (int) (velocity * 20 / 1000F);
        if (step == 0) {
            stop();
            return;
        }
        loopView.scrollOffset -= step;
        if (!loopView.isLoop) {
            float pitch = loopView.lineSpacing * loopView.itemHeight;
            int min = (int) (-loopView.initPosition * pitch);
            int max = (int) ((loopView.items.size() - 1 - loopView.initPosition) * pitch);
            if (loopView.scrollOffset <= min || loopView.scrollOffset >= max) {
                loopView.scrollOffset = Math.max(min, Math.min(max, loopView.scrollOffset));
                stop();
                return;
            }
        }
        velocity *= FRICTION;
        loopView.handler.sendEmptyMessage(ScrollHandler.REDRAW);
    }

    private void stop() {
        loopView.cancelTask();
        loopView.handler.sendEmptyMessage(ScrollHandler.SNAP);
    }
}
