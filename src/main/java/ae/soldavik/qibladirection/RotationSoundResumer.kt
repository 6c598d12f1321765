/*
 * Toggles the rotation sound opposite to the compass sound, and acts only while the map is
 * minimized.
 */
package ae.soldavik.qibladirection

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun resumeRotationSound(
    isMapInMinimizeState: MutableState<Boolean>,
    isFirstTime: MutableState<Boolean>,
    isPlayCompassSound: MutableState<Boolean>,
    rotationMediaPlayer: MutableState<MediaPlayer?>,
    rotationSoundFileRes: State<Int>
) {
    if (!isMapInMinimizeState.value) return
    // A first call only waits 250 ms and clears the flag. Later calls pause rotation while the
    // compass sound is on, or else start it unless the resource is -1.
    if (!isFirstTime.value) {
        if (isPlayCompassSound.value) {
            rotationMediaPlayer.value?.pause()
        } else if (rotationSoundFileRes.value != -1) {
            rotationMediaPlayer.value?.start()
        }
    } else {
        delay(250)
        isFirstTime.value = false
    }
}
