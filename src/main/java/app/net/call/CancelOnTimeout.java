/*
 * Timeout watchdog whose timedOut handler cancels the RealCall it was built for.
 */
package app.net.call;

import timeout.TimeoutWatchdog;

public final class CancelOnTimeout extends TimeoutWatchdog {
    public final RealCall call;

    public CancelOnTimeout(RealCall realCall) {
        this.call = realCall;
    }

    @Override
    public final void timedOut() {
        this.call.cancel();
    }
}
