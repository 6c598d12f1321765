/*
 * Fans one input event out to every listener in the array, in index order; an exception from one
 * listener stops the later ones from being called.
 */
package app.input.handwriting;

import events.InputEvent;
import events.InputListener;

public final class CompositeListener implements InputListener {
    public final InputListener[] listeners;

    public CompositeListener(InputListener[] inputListenerArr) {
        this.listeners = inputListenerArr;
    }

    @Override
    public final void onEvent(InputEvent inputEvent) {
        for (InputListener inputListener : this.listeners) {
            inputListener.onEvent(inputEvent);
        }
    }
}
