/*
 * Disposable-effect result. When the effect leaves composition, dispose unregisters the pause
 * observer from the owner's lifecycle and then releases whatever player the shared state holds.
 */
package ae.soldavik.dialog.qibla_sound;

import android.media.MediaPlayer;

public final class ReleasePlayerOnDispose implements androidx.compose.runtime.DisposableEffectResult {
    final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    final QiblaSoundPauseObserver observer;
    final androidx.compose.runtime.MutableState currentPlayingMediaPlayer;

    public ReleasePlayerOnDispose(androidx.lifecycle.LifecycleOwner lifecycleOwner, QiblaSoundPauseObserver qiblaSoundPauseObserver, androidx.compose.runtime.MutableState mutableState) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = qiblaSoundPauseObserver;
        this.currentPlayingMediaPlayer = mutableState;
    }

    @Override
    public void dispose() {
        // Unregistering means the observer gets no further lifecycle events once the effect is
        // gone.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayer.getValue();
        if (mediaPlayer != null) {
            QiblaSoundDialogs.releaseSafely(mediaPlayer);
        }
    }
}
