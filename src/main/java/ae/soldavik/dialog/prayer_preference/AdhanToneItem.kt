/*
 * Renders the adhan tone picker row inside a lazy list and writes the user's pick back into shared
 * Compose state. The row appears only while the alert preference state is Adhan. Picking a tone
 * stores it in the sound state and sets the dialog flag to true, so readers of those states
 * recompose.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal class AdhanToneItem(
    private val isNormalPosture: Boolean,
    private val horizontalPadding: Dp,
    private val lastAdhanSoundEnum: MutableState<AdhanSound?>,
    private val lastAdhanNotificationPreference: MutableState<AlertPreference>,
    private val isArabic: State<Boolean>,
    private val showSoundDialog: MutableState<Boolean?>,
) {
    companion object {
        /**
         * Writes both states, and the dialog flag is set to true on every pick, even when the same
         * tone is chosen again.
         */
        fun onAdhanToneSelected(
            showSoundDialog: MutableState<Boolean?>,
            lastAdhanSoundEnum: MutableState<AdhanSound?>,
            adhanSound: AdhanSound
        ) {
            showSoundDialog.value = true
            lastAdhanSoundEnum.value = adhanSound
        }
    }

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // The tone picker is only shown for the Adhan alert type
        if (lastAdhanNotificationPreference.value == AlertPreference.Adhan)
            // The sound state must be non-null here, because !! throws otherwise;
            // SoundAndPreferenceLogEffect fills a null sound from the preference's alertTone.
            lazyItemScope.NotificationToneItem(
                enabled = isNormalPosture,
                selected = isArabic.value,
                width = horizontalPadding,
                lastAdhanSoundEnum = lastAdhanSoundEnum.value!!,
                onSelected = { adhanSound ->
                    onAdhanToneSelected(showSoundDialog, lastAdhanSoundEnum, adhanSound)
                }
            )
    }

}
