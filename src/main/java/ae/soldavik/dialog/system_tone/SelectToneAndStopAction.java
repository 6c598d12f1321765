/*
 * Selects a tone and stops playback in one step: the tone's URI string goes into the selected
 * state, then any held player is passed to releaseSafely and the playing-sound state is cleared.
 * Selection is written before playback stops. The player state is not written, so it keeps the
 * released instance.
 */
package ae.soldavik.dialog.system_tone;

import android.media.MediaPlayer;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SelectToneAndStopAction implements Function0<Unit> {
    final Tone tone;
    final MutableState selectedItemSoundDelegate;
    final MutableState currentPlayingMediaPlayerDelegate;
    final MutableState currentPlayingSoundDelegate;

    public SelectToneAndStopAction(Tone tone, MutableState selectedItemSoundDelegate, MutableState currentPlayingMediaPlayerDelegate, MutableState currentPlayingSoundDelegate) {
        this.tone = tone;
        this.selectedItemSoundDelegate = selectedItemSoundDelegate;
        this.currentPlayingMediaPlayerDelegate = currentPlayingMediaPlayerDelegate;
        this.currentPlayingSoundDelegate = currentPlayingSoundDelegate;
    }

    @Override
    public Unit invoke() {
        // Set as selected
        this.selectedItemSoundDelegate.setValue(this.tone.getUri().toString());

        // Stop any current playback
        final MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayerDelegate.getValue();
        if (mediaPlayer != null) {
            DeviceToneDialogKt.releaseSafely(mediaPlayer);
        }

        // "" is the value the play actions also use for no tone playing.
        this.currentPlayingSoundDelegate.setValue("");
        return Unit.INSTANCE;
    }
}
