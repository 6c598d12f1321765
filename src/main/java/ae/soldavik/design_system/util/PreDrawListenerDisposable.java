/*
 * Ties a pre-draw listener's lifetime to a Compose effect: dispose detaches the stored listener
 * from the stored view's current tree observer.
 */
package ae.soldavik.design_system.util;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Disposable effect that removes a ViewTreeObserver.OnPreDrawListener when disposed.
 */
public final class PreDrawListenerDisposable implements DisposableEffectResult {

    final View view;
    final ViewTreeObserver.OnPreDrawListener listener;

    public PreDrawListenerDisposable(View view, ViewTreeObserver.OnPreDrawListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // The observer is fetched at dispose time instead of being stored, because a
        // ViewTreeObserver that is no longer alive throws on removal.
        view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
    }
}
