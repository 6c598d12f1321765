package ae.soldavik.dashboard.main;

public final class LifecycleObserverDisposable implements h2.F_2 {
    final x4.r_2 $lifecycleOwner;
    final x4.p_2 $observer;

    @Override
    public void dispose() {
        // $lifecycleOwner must be non-null, or dispose throws NullPointerException.
        $lifecycleOwner.getLifecycle().c($observer);
    }

    public LifecycleObserverDisposable(x4.r_2 lifecycleOwner, x4.p_2 lifecycleObserver) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = lifecycleObserver;
    }
}
