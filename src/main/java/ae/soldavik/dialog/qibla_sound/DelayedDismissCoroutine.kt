/*
 * Suspends for 300 ms, then passes the stored sound to the dismiss callback, so it must be called
 * from a coroutine.
 */
package ae.soldavik.dialog.qibla_sound

import kotlinx.coroutines.delay
import app.sound.QiblaSound

/**
 * Waits 300 ms, then passes [sound] to [onDismissRequest].
 */
internal class DelayedDismissCoroutine(
    private val onDismissRequest: (QiblaSound) -> Unit,
    private val sound: QiblaSound,
) {
    suspend operator fun invoke() {
        delay(300)
        onDismissRequest(sound)
    }
}
