/*
 * Runs when the Qibla screen's disposable effect ends. It reads each media player from its state
 * holder, stops and releases it if present, and then writes null back. The current player is
 * handled before the rotation player.
 */
package ae.soldavik.qibladirection;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
/* Stops and releases both media players when the screen leaves composition. */
public final class QiblaMediaPlayerDisposable implements DisposableEffectResult {
    final MutableState $currentPlayingMediaPlayer$delegate;
    final MutableState $rotationMediaPlayer$delegate;

    public QiblaMediaPlayerDisposable(MutableState mutableState, MutableState mutableState2) {
        this.$currentPlayingMediaPlayer$delegate = mutableState;
        this.$rotationMediaPlayer$delegate = mutableState2;
    }

    @Override
    public void dispose() {
        MediaPlayer mediaPlayer = QiblaDirectionScreenKt.QiblaDirectionScreenRoot$lambda$9(this.$currentPlayingMediaPlayer$delegate);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Clearing the state after release means later reads find no player instead of a released
        // one, which MediaPlayer rejects for most calls.
        QiblaDirectionScreenKt.QiblaDirectionScreenRoot$lambda$10(this.$currentPlayingMediaPlayer$delegate, null);
        MediaPlayer mediaPlayer2 = QiblaDirectionScreenKt.QiblaDirectionScreenRoot$lambda$12(this.$rotationMediaPlayer$delegate);
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
        }
        // Both state holders end up null, so a second dispose does nothing to the players.
        QiblaDirectionScreenKt.QiblaDirectionScreenRoot$lambda$13(this.$rotationMediaPlayer$delegate, null);
    }
}
