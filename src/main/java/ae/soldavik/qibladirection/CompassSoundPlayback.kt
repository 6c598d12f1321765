/*
 * Starts or pauses a shared MediaPlayer based on a sound flag. It reads three Compose states that
 * the preparer fills in, and does nothing to start playback until a player exists and is marked
 * prepared.
 */
package ae.soldavik.qibladirection

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import timber.log.Timber

fun playCompassSound(
    isPlayCompassSound: MutableState<Boolean>,
    isMediaPlayerPrepared: MutableState<Boolean>,
    currentPlayingMediaPlayer: MutableState<MediaPlayer?>
) {
    Timber.d("isPlayCompassSound - ${isPlayCompassSound.value} - isMediaPlayerPrepared ${isMediaPlayerPrepared.value}")
    // When the flag is off, the player is paused only if it is currently playing, so an idle
    // player is left untouched.
    if (isPlayCompassSound.value) {
        if (currentPlayingMediaPlayer.value != null && isMediaPlayerPrepared.value) {
            Timber.d("isPlayCompassSound inside - ${isPlayCompassSound.value}")
            currentPlayingMediaPlayer.value!!.start()
        }
    } else {
        if (currentPlayingMediaPlayer.value != null) {
            if (currentPlayingMediaPlayer.value!!.isPlaying) {
                currentPlayingMediaPlayer.value?.pause()
            }
        }
    }
}
