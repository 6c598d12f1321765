/*
 * Cleanup result for the tone effect: dispose removes the observer from the lifecycle first, then
 * releases the player held in the shared state, if there is one.
 */
package ae.soldavik.dialog.prayer_tones;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public final class ToneDisposable implements DisposableEffectResult {
    final LifecycleOwner lifecycleOwner;
    final PrayerTonePauseObserver observer;
    final MutableState currentPlayingMediaPlayer;

    public ToneDisposable(LifecycleOwner lifecycleOwner, PrayerTonePauseObserver observer, MutableState currentPlayingMediaPlayer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.currentPlayingMediaPlayer = currentPlayingMediaPlayer;
    }

    @Override
    public void dispose() {
        // The observer is removed before the player is released; dispose does not reset the index
        // state or clear the player state.
        lifecycleOwner.getLifecycle().removeObserver(observer);
        MediaPlayer currentPlayer = (MediaPlayer) currentPlayingMediaPlayer.getValue();
        if (currentPlayer != null) {
            PrayerToneDialogKt.releaseSafely(currentPlayer);
        }
    }
}
