/*
 * Reports the row that LoopView.readSelectedItem reads to the wheel's listener.
 */
package ae.soldavik.prayerqibla.widget.TimeWheel;

/**
 * Tells the wheel's listener the selected row.
 */
class SelectionNotifier implements Runnable {

    private final LoopView loopView;

    SelectionNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public void run() {
        // Without a listener, nothing is reported.
        if (loopView.listener != null) {
            loopView.listener.onItemSelect(LoopView.readSelectedItem(loopView));
        }
    }
}
