/*
 * Creates and prepares, once, the MediaPlayer for the raw qibla_detection sound and publishes it
 * through Compose state, so the playback function can start it.
 */
package ae.soldavik.qibladirection

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import timber.log.Timber

fun prepareQiblaDetectionSound(
    currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
    context: Context,
    isMediaPlayerPrepared: MutableState<Boolean>
) {
    // Runs only while no player is stored, so repeated calls reuse the first player.
    if (currentPlayingMediaPlayer.value == null) {
        try {
            val mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                context.resources.openRawResourceFd(R.raw.qibla_detection).use { setDataSource(it) }
                isLooping = false
                prepare()
            }
            // Both states are set only after prepare() returns. If any step throws, the error is
            // logged and both states stay as they were, so playback stays a no-op.
            isMediaPlayerPrepared.value = true
            currentPlayingMediaPlayer.value = mediaPlayer
        } catch (e: Exception) {
            Timber.e("MediaPlayer - Error preparing MediaPlayer ${e.message}")
        }
    }
}
