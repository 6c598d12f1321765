package ae.soldavik.dialog.qibla_sound

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState

/**
 * Listener for the currently-playing [MediaPlayer] reaching the end of its
 * track: resets the playing index and releases the player.
 */
internal class MediaCompletionListener(
    private val currentPlayingIndex: MutableIntState,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        // -1 flips the row's button back to play before the player is released.
        currentPlayingIndex.intValue = -1
        player.releaseSafely()
    }
}
