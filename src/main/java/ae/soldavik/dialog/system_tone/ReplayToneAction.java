/*
 * Restarts a tone: whatever player the shared state holds is passed to releaseSafely, a fresh
 * MediaPlayer is created for the tone's URI and started, and both shared states are updated. It
 * follows the same steps as PlayToneAction, but attaches a PlaybackCompletionListener instead of a
 * ToneCompletionListener.
 */
package ae.soldavik.dialog.system_tone;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ReplayToneAction implements Function0<Unit> {
    final Context context;
    final Tone tone;
    final MutableState currentPlayingMediaPlayerDelegate;
    final MutableState currentPlayingSoundDelegate;

    public ReplayToneAction(Context context, Tone tone, MutableState currentPlayingMediaPlayerDelegate, MutableState currentPlayingSoundDelegate) {
        this.context = context;
        this.tone = tone;
        this.currentPlayingMediaPlayerDelegate = currentPlayingMediaPlayerDelegate;
        this.currentPlayingSoundDelegate = currentPlayingSoundDelegate;
    }

    @Override
    public Unit invoke() {
        // Release current player
        final MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayerDelegate.getValue();
        if (mediaPlayer != null) {
            DeviceToneDialogKt.releaseSafely(mediaPlayer);
        }

        // Create new player and play tone
        MediaPlayer newMediaPlayer = MediaPlayer.create(this.context, this.tone.getUri());
        // A null from MediaPlayer.create skips start, leaving the player state null and the sound
        // state "".
        if (newMediaPlayer != null) {
            newMediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this.tone, this.currentPlayingSoundDelegate));
            newMediaPlayer.start();
        } else {
            newMediaPlayer = null;
        }
        this.currentPlayingMediaPlayerDelegate.setValue(newMediaPlayer);

        // The URI is stored in the same string form that SelectToneAction writes to the selected
        // state.
        this.currentPlayingSoundDelegate.setValue(newMediaPlayer != null ? this.tone.getUri().toString() : "");
        return Unit.INSTANCE;
    }
}
