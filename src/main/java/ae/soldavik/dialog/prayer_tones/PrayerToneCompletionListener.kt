/*
 * When a tone finishes playing, sets the shared playing index to -1 so no row shows as playing,
 * then releases the finished player.
 */
package ae.soldavik.dialog.prayer_tones

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState

class PrayerToneCompletionListener(
    private val currentPlayingIndex: MutableIntState
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        currentPlayingIndex.intValue = -1
        mp.releaseSafely()
    }
}
