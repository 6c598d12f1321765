/*
 * Action that stops tone playback by releasing the player held in the shared state, if there is
 * one, and resetting the playing index to -1.
 */
package ae.soldavik.dialog.prayer_tones;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopToneAction implements Function0<Unit> {
    final MutableState currentPlayingMediaPlayer;
    final MutableIntState currentPlayingIndex;

    public StopToneAction(MutableState currentPlayingMediaPlayer, MutableIntState currentPlayingIndex) {
        this.currentPlayingMediaPlayer = currentPlayingMediaPlayer;
        this.currentPlayingIndex = currentPlayingIndex;
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        MediaPlayer player = (MediaPlayer) currentPlayingMediaPlayer.getValue();
        if (player != null) {
            PrayerToneDialogKt.releaseSafely(player);
        }
        // The index goes to -1 even when the state held no player; this action does not clear the
        // player state itself.
        currentPlayingIndex.setIntValue(-1);
    }
}
