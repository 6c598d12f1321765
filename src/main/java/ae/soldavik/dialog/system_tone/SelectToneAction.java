/*
 * Marks a tone as selected by writing its URI string to the selected-item state; playback state is
 * not touched, and repeating the call for one tone writes the same value.
 */
package ae.soldavik.dialog.system_tone;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SelectToneAction implements Function0<Unit> {
    final Tone tone;
    final MutableState selectedItemSoundDelegate;

    public SelectToneAction(Tone tone, MutableState selectedItemSoundDelegate) {
        this.tone = tone;
        this.selectedItemSoundDelegate = selectedItemSoundDelegate;
    }

    @Override
    public Unit invoke() {
        // Set as selected
        this.selectedItemSoundDelegate.setValue(this.tone.getUri().toString());
        return Unit.INSTANCE;
    }
}
