/*
 * Removes a stored lifecycle observer when its Compose disposable effect ends, so the owner stops
 * delivering events to it.
 */
package ae.soldavik.dashboard.main;

public final class LifecycleObserverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    final androidx.lifecycle.LifecycleOwner $lifecycleOwner;
    final androidx.lifecycle.LifecycleEventObserver $observer;

    @Override
    public void dispose() {
        // The Lifecycle is looked up at dispose time rather than stored.
        $lifecycleOwner.getLifecycle().removeObserver($observer);
    }

    public LifecycleObserverDisposable(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.LifecycleEventObserver lifecycleObserver) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = lifecycleObserver;
    }
}
