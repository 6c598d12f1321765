/*
 * Base broadcast receiver that runs Hilt member injection on its PrayerWidgetUpdateReceiver
 * subclass when the first broadcast arrives, and does nothing else with the intent.
 */
package ae.soldavik.prayerqibla.widget.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectingUpdateReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        // Double-checked locking: the volatile flag gives a lock-free fast path after the first
        // call, and the second check inside the lock stops concurrent broadcasts from injecting
        // twice.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((UpdateReceiverInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectPrayerWidgetUpdateReceiver((PrayerWidgetUpdateReceiver) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
