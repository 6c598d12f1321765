/*
 * Stateless singleton that asks an InputMethodManager to start stylus handwriting on a given view,
 * passing the view straight to the platform call.
 */
package app.input.handwriting;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingStarter {
    public static final StylusHandwritingStarter INSTANCE = new StylusHandwritingStarter();

    public final void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
