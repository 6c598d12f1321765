/*
 * Click action that starts playback of one tone while keeping two shared Compose states in step:
 * the active MediaPlayer and the URI string of the tone playing. The player held in state is
 * passed to releaseSafely before its slot is overwritten. The new player gets a
 * ToneCompletionListener built from the tone and the playing-sound state.
 */
package ae.soldavik.dialog.system_tone;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PlayToneAction implements Function0<Unit> {
    final Context context;
    final Tone tone;
    /**
     * Holds the MediaPlayer last created by a play action, or null; read here for release, then
     * overwritten.
     */
    final MutableState currentPlayingMediaPlayerDelegate;
    /**
     * Holds the playing tone's URI as a string, with "" written when no player could be created.
     */
    final MutableState currentPlayingSoundDelegate;

    public PlayToneAction(Context context, Tone tone, MutableState currentPlayingMediaPlayerDelegate, MutableState currentPlayingSoundDelegate) {
        this.context = context;
        this.tone = tone;
        this.currentPlayingMediaPlayerDelegate = currentPlayingMediaPlayerDelegate;
        this.currentPlayingSoundDelegate = currentPlayingSoundDelegate;
    }

    @Override
    public Unit invoke() {
        // First, release any currently playing media player
        final MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayerDelegate.getValue();
        if (mediaPlayer != null) {
            DeviceToneDialogKt.releaseSafely(mediaPlayer);
        }

        // Create new media player
        MediaPlayer newMediaPlayer = MediaPlayer.create(this.context, this.tone.getUri());
        // MediaPlayer.create returns null when the tone's URI cannot be prepared; then nothing
        // starts, the player state becomes null and the sound state "".
        if (newMediaPlayer != null) {
            // The listener is attached before start() so the end of this playback is reported.
            newMediaPlayer.setOnCompletionListener(new ToneCompletionListener(this.tone, this.currentPlayingSoundDelegate));
            newMediaPlayer.start();
        } else {
            newMediaPlayer = null;
        }
        this.currentPlayingMediaPlayerDelegate.setValue(newMediaPlayer);

        // Update the currently playing sound
        this.currentPlayingSoundDelegate.setValue(newMediaPlayer != null ? this.tone.getUri().toString() : "");

        return Unit.INSTANCE;
    }
}
