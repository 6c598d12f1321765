package ae.soldavik.dialog.qibla_sound;

import android.media.MediaPlayer;

public final class ReleasePlayerOnDispose implements h2.F_2 {
    final x4.r_2 lifecycleOwner;
    final QiblaSoundPauseObserver observer;
    final h2.a0_2 currentPlayingMediaPlayer;

    public ReleasePlayerOnDispose(x4.r_2 lifecycleOwner, QiblaSoundPauseObserver qiblaSoundPauseObserver, h2.a0_2 mutableState) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = qiblaSoundPauseObserver;
        this.currentPlayingMediaPlayer = mutableState;
    }

    /**
     * Unregisters the lifecycle observer before releasing the held player. With no player held,
     * only the observer is removed.
     */
    @Override
    public void dispose() {
        this.lifecycleOwner.getLifecycle().c(this.observer);
        MediaPlayer mediaPlayer = QiblaSoundDialogs.ShowQiblaSoundDialog_NRI76As$lambda$10(this.currentPlayingMediaPlayer);
        if (mediaPlayer != null) {
            QiblaSoundDialogs.releaseSafely(mediaPlayer);
        }
    }
}
