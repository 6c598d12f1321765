/*
 * On lifecycle pause, releases the current media player and resets the shared state, so no row
 * stays marked as playing.
 */
package ae.soldavik.dialog.qibla_sound

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Stops and releases any playing sound when the lifecycle owner pauses.
 */
internal class QiblaSoundPauseObserver(
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
    private val currentPlayingIndex: MutableIntState,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        currentPlayingMediaPlayer.value?.let { it.releaseSafely() }
        // Clearing the reference after release keeps a later pause from releasing the same player
        // twice.
        currentPlayingMediaPlayer.value = null
        // -1 matches no row index, because row indices start at 0.
        currentPlayingIndex.intValue = -1
    }
}
