/*
 * On pause, releases any playing player and clears both shared states, so playback stops when the
 * owner pauses and nothing still marks a tone as playing.
 */
package ae.soldavik.dialog.system_tone

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PlayerLifecycleObserver(
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
    private val currentPlayingSound: MutableState<String>
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        currentPlayingMediaPlayer.value?.releaseSafely()
        currentPlayingMediaPlayer.value = null
        currentPlayingSound.value = ""
    }

}
