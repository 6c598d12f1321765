/*
 * Modifier node that ties text input to a registry: attaching claims the registry's single
 * active-node slot, detaching asks the registry to unregister it, and each layout result is stored
 * in observable state.
 */
package app.input.handwriting;

import layout.AttachListener;
import layout.DetachListener;
import layout.LayoutResult;
import layout.TextLayoutListener;

import modifier.ModifierNode;

import runtime.Composables;
import runtime.EmptyMarker;
import runtime.MutableState;

import session.InputSession;

import state.InputState;

public final class TextInputModifierNode extends ModifierNode implements TextLayoutListener, AttachListener, DetachListener {
    public InputState legacyInput;
    /**
     * Holds the latest layout result; stays null until the first onLayoutChanged call.
     */
    public final MutableState layoutState;
    public TextInputRegistry nodeState;
    public InputSession inputSession;

    public TextInputModifierNode(TextInputRegistry textInputRegistry, InputSession inputSession, InputState inputState) {
        this.nodeState = textInputRegistry;
        this.inputSession = inputSession;
        this.legacyInput = inputState;
        this.layoutState = Composables.mutableStateOf(null, EmptyMarker.INSTANCE);
    }

    @Override
    public final void onDetach() {
        this.nodeState.unregister(this);
    }

    @Override
    public final void onLayoutChanged(LayoutResult layoutResult) {
        this.layoutState.setValue(layoutResult);
    }

    @Override
    public final void onAttach() {
        TextInputRegistry textInputRegistry = this.nodeState;
        // Only one node may hold the slot; attaching while another node is recorded throws
        // IllegalStateException and leaves the slot unchanged.
        if (textInputRegistry.activeNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        textInputRegistry.activeNode = this;
    }
}
