/*
 * Unregisters the stored TimeTickReceiver from its Context when its Compose disposable effect
 * ends.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.common.broadcast.TimeTickReceiver;
import android.content.Context;

public final class TimeTickReceiverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    final Context $context;
    final TimeTickReceiver $timeTickReceiver;

    @Override
    public void dispose() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must run only once per registration.
        $context.unregisterReceiver($timeTickReceiver);
    }

    public TimeTickReceiverDisposable(Context context, TimeTickReceiver timeTickReceiver) {
        this.$context = context;
        this.$timeTickReceiver = timeTickReceiver;
    }
}
