/*
 * Cancellation listener whose onCancel throws a NullPointerException, as throwing null does in
 * Java.
 */
package app.input.handwriting;

import android.os.CancellationSignal;

public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        throw null;
    }
}
