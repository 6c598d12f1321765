/*
 * Action that plays one adhan sound and records it as the current player. It releases any player
 * already stored in the shared state, then creates a MediaPlayer for the sound and starts it with
 * a completion listener on the index state. Finally it stores the new player and its index, or -1
 * when no player could be created.
 */
package ae.soldavik.dialog.prayer_tones;

import android.content.Context;
import android.media.MediaPlayer;

import ae.soldavik.common.broadcast.AdhanSound;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayToneAction implements Function0<Unit> {
    final Context context;
    final AdhanSound sound;
    final int index;
    final MutableState currentPlayingMediaPlayer;
    final MutableIntState currentPlayingIndex;

    public PlayToneAction(Context context, AdhanSound sound, int index, MutableState currentPlayingMediaPlayer, MutableIntState currentPlayingIndex) {
        this.context = context;
        this.sound = sound;
        this.index = index;
        this.currentPlayingMediaPlayer = currentPlayingMediaPlayer;
        this.currentPlayingIndex = currentPlayingIndex;
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // The old player is released before the new one is created, so this state never holds two
        // sounds playing at once.
        MediaPlayer currentPlayer = (MediaPlayer) currentPlayingMediaPlayer.getValue();
        if (currentPlayer != null) {
            PrayerToneDialogKt.releaseSafely(currentPlayer);
        }
        // May be null when the sound resource cannot be opened.
        MediaPlayer player = MediaPlayer.create(context, sound.getSoundFileRes());
        if (player != null) {
            player.setOnCompletionListener(new PrayerToneCompletionListener(currentPlayingIndex));
            player.start();
        }
        // Stores null when creation failed, which drops the old, already released player from the
        // state.
        currentPlayingMediaPlayer.setValue(player);
        currentPlayingIndex.setIntValue(player != null ? index : -1);
    }
}
