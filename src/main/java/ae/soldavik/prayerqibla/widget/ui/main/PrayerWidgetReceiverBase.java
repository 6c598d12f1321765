package ae.soldavik.prayerqibla.widget.ui.main;

import N7.b_2;

import android.content.Context;
import android.content.Intent;

import i4.g0_2;

public abstract class PrayerWidgetReceiverBase extends g0_2 {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    /**
     * Injects once per instance under double-checked locking. An injection that throws leaves the
     * flag false, so it is tried again.
     */
    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((PrayerWidgetReceiverInjector) b_2.A(context)).injectPrayerWidgetReceiver((PrayerWidgetReceiver) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This must come before super.onReceive so that the handling sees injected fields.
        inject(context);
        super.onReceive(context, intent);
    }
}
