/*
 * Cleanup handle for a Compose disposable effect: when the effect leaves composition, dispose
 * unregisters the given TimeTickReceiver from the stored Context.
 */
package ae.soldavik.mylocation.list;

import ae.soldavik.common.broadcast.TimeTickReceiver;

import android.content.Context;

public final class TimeTickReceiverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    final Context context;

    final TimeTickReceiver $timeTickReceiver;

    public TimeTickReceiverDisposable(Context context, TimeTickReceiver timeTickReceiver) {
        this.context = context;
        this.$timeTickReceiver = timeTickReceiver;
    }

    @Override
    public void dispose() {
        // Must run on the Context the receiver was registered with; unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        context.unregisterReceiver(this.$timeTickReceiver);
    }
}
