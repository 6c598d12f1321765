/*
 * Stops whatever is playing: the player held in the shared state, if any, goes to releaseSafely
 * and the playing-sound state becomes "". Its steps match ResetPlayingToneAction; neither writes
 * the player state, which keeps the released instance.
 */
package ae.soldavik.dialog.system_tone;

import android.media.MediaPlayer;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StopPlayingToneAction implements Function0<Unit> {
    final MutableState currentPlayingMediaPlayerDelegate;
    final MutableState currentPlayingSoundDelegate;

    public StopPlayingToneAction(MutableState currentPlayingMediaPlayerDelegate, MutableState currentPlayingSoundDelegate) {
        this.currentPlayingMediaPlayerDelegate = currentPlayingMediaPlayerDelegate;
        this.currentPlayingSoundDelegate = currentPlayingSoundDelegate;
    }

    @Override
    public Unit invoke() {
        // Release current media player
        final MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayerDelegate.getValue();
        if (mediaPlayer != null) {
            DeviceToneDialogKt.releaseSafely(mediaPlayer);
        }

        // Clear playing sound
        this.currentPlayingSoundDelegate.setValue("");
        return Unit.INSTANCE;
    }
}
