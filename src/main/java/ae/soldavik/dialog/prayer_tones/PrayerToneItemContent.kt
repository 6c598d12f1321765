/*
 * Draws one row of the tone list for a given index: the sound's localized name, a tick when it is
 * the selected sound, and a play/stop button, or a disabled placeholder for None. Tapping anywhere
 * on the row writes the sound into the shared soundEnum, which the dialog's back button later
 * reports. Playback state is shared across all rows through currentPlayingIndex and
 * currentPlayingMediaPlayer. PlayToneAction and StopToneAction receive these same objects, and a
 * row counts as playing only when the shared index equals its own.
 */
package ae.soldavik.dialog.prayer_tones

import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import android.media.MediaPlayer
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.components.image.AppAsyncImage

class PrayerToneItemContent(
    private val items: Array<AdhanSound>,
    private val horizontalPadding: Dp,
    private val soundEnum: MutableState<AdhanSound>,
    private val isArabic: State<Boolean>,
    private val isNormalPosture: Boolean,
    private val context: Context,
    private val currentPlayingIndex: MutableIntState,
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index comes from the list's count of items.size, so it stays within the array.
        val sound = items[index]
        // Remembered per sound so the click lambda stays the same across recompositions of the
        // row.
        val onSelect = remember(sound) { { soundEnum.value = sound } }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onSelect)
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumBodyText(
                text = if (isArabic.value) sound.arabicName else sound.englishName,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Reading soundEnum.value here makes each row recompose when the selection
                // changes, so the tick moves to the newly chosen sound.
                if (sound == soundEnum.value) {
                    AppAsyncImage(
                        R.drawable.tick,
                        contentDescription = "",
                        modifier = Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 26.dp))
                    )
                }
                if (sound != AdhanSound.None) {
                    // For example, with currentPlayingIndex at 2 only row 2 gets isPlaying true;
                    // at -1, as set on completion or pause, no row does.
                    val isPlaying = currentPlayingIndex.intValue == index
                    // Keyed on context, sound and index, so a row that shows a different sound
                    // gets a new action.
                    val onPlayAction = remember(context, sound, index) {
                        PlayToneAction(context, sound, index, currentPlayingMediaPlayer, currentPlayingIndex)
                    }
                    // Has no keys because it uses only the shared state objects, which are the
                    // same for every row.
                    val onStopAction = remember { StopToneAction(currentPlayingMediaPlayer, currentPlayingIndex) }
                    PlayAudioButton(isPlaying, onPlayAction, onStopAction)
                } else {
                    val onNoOpAction = remember { NoOpAction.INSTANCE }
                    // "None" has nothing to preview, so the button is shown disabled
                    IconButton(onClick = onNoOpAction, enabled = false) {
                        PlaceholderIcon(isNormalPosture).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
