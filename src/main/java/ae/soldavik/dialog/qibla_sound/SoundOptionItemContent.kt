/*
 * Draws one row of the sound chooser for items[index]. Tapping the row hands that row's sound to
 * DismissSoundLambda, together with the coroutine scope, soundEnum and the dismiss callback. The
 * name follows isArabic, and a tick marks the row equal to soundEnum.value. Playback goes through
 * two shared states: currentPlayingIndex decides which row shows as playing, and
 * currentPlayingMediaPlayer is the player that PlaySoundAction and StopSoundAction receive.
 */
package ae.soldavik.dialog.qibla_sound

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.sound.QiblaSound
import ae.soldavik.design_system.components.image.AppAsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one row of the sound chooser: a clickable row with the sound name,
 * a tick for the currently-selected sound, and a play/stop button (a disabled
 * icon button for [QiblaSound.SILENT]).
 */
internal class SoundOptionItemContent(
    private val items: Array<QiblaSound>,
    private val coroutineScope: CoroutineScope,
    private val onDismissRequest: (QiblaSound) -> Unit,
    private val horizontalPadding: Float,
    private val soundEnum: MutableState<QiblaSound>,
    private val isArabic: State<Boolean>,
    private val isNormalPosture: Boolean,
    private val context: Context,
    private val currentPlayingIndex: MutableIntState,
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from items(count = sounds.size) over the same array, so it stays in range.
        val sound = items[index]
        with(scope) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A new DismissSoundLambda is built and run on each click; it receives
                        // this row's sound, not the current selection.
                        DismissSoundLambda(sound, coroutineScope, soundEnum, onDismissRequest).invoke()
                    }
                    .padding(horizontal = horizontalPadding.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MediumBodyText(
                    text = if (isArabic.value) {
                        sound.arabicName
                    } else {
                        sound.englishName
                    }
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Because soundEnum holds a single enum value, at most one row shows the tick
                    // at a time, and it moves when the selection changes.
                    if (sound == soundEnum.value) {
                        AppAsyncImage(
                            model = R.drawable.tick,
                            contentDescription = "",
                            modifier = Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 26.dp))
                        )
                    }

                    // SILENT gets no play control; a disabled IconButton with an empty onClick
                    // fills that slot instead.
                    if (sound != QiblaSound.SILENT) {
                        // isPlaying is true only for the row whose index equals
                        // currentPlayingIndex. For example, a value of 2 marks only the third row,
                        // while -1 marks none.
                        PlayAudioButton(
                            isPlaying = currentPlayingIndex.intValue == index,
                            onPlay = {
                                PlaySoundAction(context, sound, index, currentPlayingMediaPlayer, currentPlayingIndex).invoke()
                            },
                            onStop = {
                                StopSoundAction(currentPlayingMediaPlayer, currentPlayingIndex).invoke()
                            }
                        )
                    } else {
                        IconButton(onClick = {}, enabled = false) {
                            BackImagePlaceholder(isNormalPosture).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
