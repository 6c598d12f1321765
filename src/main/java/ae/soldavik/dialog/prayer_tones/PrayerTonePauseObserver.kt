/*
 * Stops tone previews when the lifecycle owner pauses. It releases the current player if there is
 * one, drops the reference and resets the playing index to -1 so no row stays marked as playing.
 */
package ae.soldavik.dialog.prayer_tones

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PrayerTonePauseObserver(
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
    private val currentPlayingIndex: MutableIntState
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        currentPlayingMediaPlayer.value?.let { it.releaseSafely() }
        // Cleared after the release so that later reads find no player instead of a released one.
        currentPlayingMediaPlayer.value = null
        currentPlayingIndex.intValue = -1
    }
}
