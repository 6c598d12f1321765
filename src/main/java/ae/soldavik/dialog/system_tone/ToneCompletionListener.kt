package ae.soldavik.dialog.system_tone

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

class ToneCompletionListener(
    private val tone: ae.soldavik.dialog.system_tone.Tone,
    private val currentPlayingSound: MutableState<String>
) : MediaPlayer.OnCompletionListener {
    /**
     * When playback ends on its own, clears the playing tone marker, then releases the player.
     */
    override fun onCompletion(player: MediaPlayer) {
        currentPlayingSound.value = ""
        player.releaseSafely()
    }
}
