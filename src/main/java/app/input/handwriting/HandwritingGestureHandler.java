/*
 * Stateless singleton that routes handwriting gestures to the dispatcher when an input session
 * exists: perform reports an integer result code to an optional consumer, while preview returns
 * whether the dispatcher accepted the preview.
 */
package app.input.handwriting;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import functions.OneArgFunction;

import platform.SupportState;

import session.InputSession;

import state.InputState;

import tasks.ConsumerRunnable;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    public final void performHandwritingGesture(InputSession inputSession, InputState inputState, HandwritingGesture handwritingGesture, SupportState supportState, Executor executor, IntConsumer intConsumer, OneArgFunction callback) {
        int i;
        if (inputSession != null) {
            i = HandwritingDispatcher.Companion.performGesture(inputSession, handwritingGesture, inputState, supportState, callback);
        } else {
            // Without a session the gesture is not dispatched and code 3 is reported instead.
            i = 3;
        }
        // A null consumer means no result is delivered, though the gesture has already run.
        if (intConsumer == null) {
            return;
        }
        // With an executor the code is posted to it; otherwise the consumer gets it synchronously
        // on the calling thread.
        if (executor != null) {
            executor.execute(new ConsumerRunnable(i, 1, intConsumer));
        } else {
            intConsumer.accept(i);
        }
    }

    public final boolean previewHandwritingGesture(InputSession inputSession, InputState inputState, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (inputSession != null) {
            return HandwritingDispatcher.Companion.previewGesture(inputSession, previewableHandwritingGesture, inputState, cancellationSignal);
        }
        return false;
    }
}
