/*
 * Lazily creates the rotation sound MediaPlayer from a raw resource id held in Compose state. It
 * stores the player in the shared state that the resume function later starts and pauses.
 */
package ae.soldavik.qibladirection

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import timber.log.Timber

fun prepareRotationSound(
    viewModel: QiblaDirectionViewModel,
    rotationMediaPlayer: MutableState<MediaPlayer?>,
    context: Context,
    rotationSoundFileRes: State<Int>
) {
    // Skipped when a player already exists or when the view model's compass tone resource is -1,
    // which the resumer also treats as no sound. A failed prepare is logged and leaves the state
    // null.
    if (rotationMediaPlayer.value == null && viewModel.compassTone.soundFileRes != -1) {
        try {
            rotationMediaPlayer.value = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                context.resources.openRawResourceFd(rotationSoundFileRes.value).use { setDataSource(it) }
                this.isLooping = false
                prepare()
            }
        } catch (e: Exception) {
            Timber.e("MediaPlayer - Error preparing MediaPlayer ${e.message}")
        }
    }
}
