package ae.soldavik.prayerqibla.widget.TimeWheel;

/**
 * Moves the wheel, a tenth of the way at each tick, from its leftover partial-row offset to the nearest row, then
 * has the selection told.
 */
class SmoothScrollTask implements Runnable {

    private final LoopView loopView;
    private int remaining;

    SmoothScrollTask(LoopView loopView, int offset) {
        this.loopView = loopView;
        int pitch = (int) (loopView.lineSpacing * loopView.itemHeight);
        if (offset > pitch / 2) {
            remaining = pitch - offset;
        } else if (offset < -pitch / 2) {
            remaining = -pitch - offset;
        } else {
            remaining = -offset;
        }
    }

    @Override
    public void run() {
        if (remaining == 0) {
            loopView.cancelTask();
            loopView.handler.sendEmptyMessage(ScrollHandler.SELECTED);
            return;
        }
        int step = (int) (remaining * 0.1F);
        if (step == 0) {
            step = remaining > 0 ? 1 : -1;
        }
        loopView.scrollOffset += step;
        remaining -= step;
        loopView.handler.sendEmptyMessage(ScrollHandler.REDRAW);
    }
}
