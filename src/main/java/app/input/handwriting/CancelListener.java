/*
 * Cancellation listener whose behaviour depends on kind: kind 0 treats value as an InputState and
 * clears its session's selection and deletion preview highlights, and any other kind treats value
 * as a Job and cancels it with a null cause.
 */
package app.input.handwriting;

import android.os.CancellationSignal;

import coroutines.Job;

import session.InputSession;

import state.InputState;

import text.TextRange;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object value;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void onCancel() {
        // Any kind other than 0, negative included, takes the default branch, so value must then
        // be a Job or the cast throws.
        switch (this.kind) {
            case 0:
                InputState inputState = (InputState) this.value;
                if (inputState != null) {
                    InputSession inputSession = inputState.inputSession;
                    if (inputSession != null) {
                        inputSession.setSelectionPreviewHighlight(TextRange.ZERO);
                    }
                    InputSession inputSession2 = inputState.inputSession;
                    if (inputSession2 != null) {
                        inputSession2.setDeletionPreviewHighlight(TextRange.ZERO);
                    }
                }
                break;
            default:
                ((Job) this.value).cancel(null);
                break;
        }
    }
}
