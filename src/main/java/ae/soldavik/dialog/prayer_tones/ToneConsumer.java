/*
 * Builds the DisposableEffect body that ties tone playback to a lifecycle. On invoke it creates a
 * pause observer over the shared player and index states and registers it with the lifecycle
 * owner. It returns a disposable that later unregisters that observer and releases the player. The
 * observer and the disposable from one call belong together, because the disposable removes that
 * exact observer.
 */
package ae.soldavik.dialog.prayer_tones;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class ToneConsumer implements Function1 {
    public final int caseIndex;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState currentPlayingMediaPlayer;
    public final MutableIntState currentPlayingIndex;

    public ToneConsumer(LifecycleOwner lifecycleOwner, MutableState currentPlayingMediaPlayer, MutableIntState currentPlayingIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lifecycleOwner = lifecycleOwner;
        this.currentPlayingMediaPlayer = currentPlayingMediaPlayer;
        this.currentPlayingIndex = currentPlayingIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg is the DisposableEffectScope. Case 0 uses the prayer tone observer and any other
        // index the qibla sound one, with the same player and index states.
        return switch (caseIndex) {
            case 0 -> {
                // Each invocation creates a fresh observer, so each run of the effect registers,
                // and later removes, its own instance.
                PrayerTonePauseObserver observer = new PrayerTonePauseObserver(currentPlayingMediaPlayer, currentPlayingIndex);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // Returned to Compose, which calls dispose when the effect leaves the composition;
                // without it the observer would stay registered.
                yield new ToneDisposable(lifecycleOwner, observer, currentPlayingMediaPlayer);
            }
            default -> {
                ae.soldavik.dialog.qibla_sound.QiblaSoundPauseObserver observer = new ae.soldavik.dialog.qibla_sound.QiblaSoundPauseObserver(currentPlayingMediaPlayer, currentPlayingIndex);
                lifecycleOwner.getLifecycle().addObserver(observer);
                yield new ae.soldavik.dialog.qibla_sound.ReleasePlayerOnDispose(lifecycleOwner, observer, currentPlayingMediaPlayer);
            }
        };
    }
}
