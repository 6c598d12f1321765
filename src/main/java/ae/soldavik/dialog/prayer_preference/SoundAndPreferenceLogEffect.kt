/*
 * Fills in a default adhan sound and logs the current alert preference and sound, as a suspend
 * block over a CoroutineScope.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

internal class SoundAndPreferenceLogEffect(
    private val lastAdhanSoundEnum: MutableState<AdhanSound?>,
    private val lastAdhanNotificationPreference: MutableState<AlertPreference>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        co: CoroutineScope
    ) {
        // A sound that is already set is kept. Only a null one is replaced, using the sound
        // derived from the current preference's alertTone, which AdhanToneItem needs to be
        // non-null.
        if (lastAdhanSoundEnum.value == null)
            lastAdhanSoundEnum.value = AdhanSound.Companion.getNotificationSounds(
                lastAdhanNotificationPreference.value.alertTone
            )
        AppLog.d(
            "lastAdhanNotificationPreference ${lastAdhanNotificationPreference.value} lastAdhanSoundEnum =${lastAdhanSoundEnum.value}"
        )
    }
}
