/*
 * Glance app-widget receiver base that injects Hilt dependencies into its PrayerWidgetReceiver
 * subclass on the first broadcast, then hands the intent to Glance's own receiver handling.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public abstract class PrayerWidgetReceiverBase extends GlanceAppWidgetReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        // Checked outside and again inside the lock, so concurrent broadcasts inject once and
        // later calls skip locking entirely.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((PrayerWidgetReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPrayerWidgetReceiver((PrayerWidgetReceiver) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        // Injection runs first so the injected members are set before super.onReceive starts the
        // widget handling.
        super.onReceive(context, intent);
    }
}
