/*
 * Result of a Compose DisposableEffect: when the effect leaves composition, dispose() detaches the
 * PlayerLifecycleObserver from the owner's lifecycle and then passes any player still held in the
 * shared state to releaseSafely. Detaching first means the observer gets no further lifecycle
 * events from this composition.
 */
package ae.soldavik.dialog.system_tone;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;

public final class ReleasePlayerOnDisposeEffect implements DisposableEffectResult {
    final LifecycleOwner lifecycleOwner;
    final PlayerLifecycleObserver observer;
    final MutableState currentPlayingMediaPlayerDelegate;

    public ReleasePlayerOnDisposeEffect(LifecycleOwner lifecycleOwner, PlayerLifecycleObserver observer, MutableState currentPlayingMediaPlayerDelegate) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.currentPlayingMediaPlayerDelegate = currentPlayingMediaPlayerDelegate;
    }

    @Override
    public void dispose() {
        // Remove the lifecycle observer
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        // Release player when disposing
        final MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayerDelegate.getValue();
        if (mediaPlayer != null) {
            DeviceToneDialogKt.releaseSafely(mediaPlayer);
        }
    }
}
