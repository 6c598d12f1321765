/*
 * Ties a lifecycle observer to a Compose disposable effect. The owner and observer are captured at
 * construction, and dispose() later removes that same observer from the owner's lifecycle.
 */
package ae.soldavik.design_system.util.permission;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import lifecycle.LifecycleObserver;

public final class ObserverDisposable implements DisposableEffectResult {
    final LifecycleOwner $lifecycleOwner;
    final LifecycleObserver $observer;

    public ObserverDisposable(LifecycleOwner $lifecycleOwner, LifecycleObserver $observer) {
        this.$lifecycleOwner = $lifecycleOwner;
        this.$observer = $observer;
    }

    @Override
    public void dispose() {
        this.$lifecycleOwner.getLifecycle().removeObserver(this.$observer);
    }
}
