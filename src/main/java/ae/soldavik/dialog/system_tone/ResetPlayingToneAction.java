/*
 * Stops playback by passing any held player to releaseSafely and setting the playing-sound state
 * to "", which the play actions also write when nothing plays. The player state is not written
 * here, so it still holds the instance just released.
 */
package ae.soldavik.dialog.system_tone;

import android.media.MediaPlayer;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetPlayingToneAction implements Function0<Unit> {
    final MutableState currentPlayingMediaPlayerDelegate;
    final MutableState currentPlayingSoundDelegate;

    public ResetPlayingToneAction(MutableState currentPlayingMediaPlayerDelegate, MutableState currentPlayingSoundDelegate) {
        this.currentPlayingMediaPlayerDelegate = currentPlayingMediaPlayerDelegate;
        this.currentPlayingSoundDelegate = currentPlayingSoundDelegate;
    }

    @Override
    public Unit invoke() {
        // Release current player and reset state
        final MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayerDelegate.getValue();
        if (mediaPlayer != null) {
            DeviceToneDialogKt.releaseSafely(mediaPlayer);
        }
        this.currentPlayingSoundDelegate.setValue("");
        return Unit.INSTANCE;
    }
}
