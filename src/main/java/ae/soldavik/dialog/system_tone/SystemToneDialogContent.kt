/*
 * Builds the ringtone picker dialog body: a header column with a back button and title, then a
 * rounded list of ringtones followed by alert tones, with a loader on top. All state comes from
 * the caller as Compose State or MutableState objects. The chosen tone lives in selectedItemSound,
 * and the tone now playing and its MediaPlayer live in currentPlayingSound and
 * currentPlayingMediaPlayer. The per-row action objects read and write these same objects, so the
 * rows and the dialog stay in step. The two sections get different action classes for play, stop
 * and select, so a ringtone row and an alert-tone row can react differently to the same tap.
 */
package ae.soldavik.dialog.system_tone

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import loader.ShowHideAppLoader
import logging.AppLog

/**
 * The caller owns every constructor value. The MutableStates must be the same instances that the
 * caller observes, because the dismiss result and the playback state are read back through them.
 * horizontalPadding is reused for the header's bottom padding, the list's vertical padding and
 * each row's padding.
 */
class SystemToneDialogContent (val horizontalPadding: Dp,
                               val isNormalPosture: Boolean,
                               val containerColor: Color,
                               val alertTones: State<List<Tone>>,
                               val ringTones: State<List<Tone>>,
                               val onDismissRequest: (String) -> Unit,
                               val selectedItemSound: MutableState<String>,
                               val context: Context,
                               val currentPlayingSound: MutableState<String>,
                               val currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
                               val isLoading: State<Boolean>

) {
    /**
     * Emits the header Column and the main Box as siblings, so the caller's column stacks them.
     * Reading each State's value here makes the content recompose when a list, the selection, the
     * playing tone or the loading flag changes.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // Runs on every recomposition of invoke and logs both lists as they are at that moment.
        AppLog.d("Screen  -- alertTones -${alertTones.value}  ringTones -${ringTones.value} ")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = horizontalPadding
                ),
            verticalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, R.dimen.space_10, 10.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This hands back the current selection as the dismiss result.
            IconButton(
                onClick = { onDismissRequest(selectedItemSound.value) },
            ) {
                BackButtonImageContent(isNormalPosture).invoke(currentComposer, 0)
            }

            LargeTitleText(
                text = stringResource(R.string.ringtone),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Main Section
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = containerColor
                )
                .padding(
                    adaptiveDimension(isNormalPosture, R.dimen.space_15, 15.dp)
                )
        ) {
            // Logs again whenever the Box content recomposes, which can happen without invoke
            // itself recomposing.
            AppLog.d("Screen  --inside Box alertTones -${alertTones.value}  ringTones -${ringTones.value} ")

            // Ringtones followed by alert tones
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = adaptiveDimension(isNormalPosture, R.dimen.space_15, 15.dp)
                    )
                    .padding(
                        vertical = horizontalPadding
                    )
                    // 2131099781: dimen of the list's corner radius
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099781, 30.dp))
                    )
                    .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099781, 30.dp))),
                verticalArrangement = Arrangement.spacedBy(
                    adaptiveDimension(isNormalPosture, R.dimen.space_15, 15.dp)
                ),
            ) {
                // Ringtones Header
                if (ringTones.value.isNotEmpty()) {
                    // A section header is added only when its list is non-empty, so an empty
                    // section leaves neither a title nor a blank gap.
                    item {
                        // The LazyItemScope is passed in so the header can use item-scoped
                        // modifiers.
                        RingtonesHeader(isNormalPosture)(this)
                    }
                }
                // Ringtones Section
                items(ringTones.value) { sound: Tone ->
                    NotificationItem(
                        padding = horizontalPadding,
                        tone = sound,
                        currentUri = selectedItemSound.value,
                        selectedToneName = currentPlayingSound.value,
                        onClick = remember(context, sound) {
                            // Keyed on context and sound, the action is rebuilt only when one of
                            // these changes. It captures the shared MutableStates, so starting
                            // playback updates the dialog-wide current player and sound.
                            PlayToneAction(
                                context,
                                sound,
                                currentPlayingMediaPlayer,
                                currentPlayingSound
                            )
                        },
                        onStop = remember { StopPlayingToneAction(currentPlayingMediaPlayer,currentPlayingSound) },
                        onSelect = remember(sound) {
                            // Keyed on sound only. Selecting writes the tone into
                            // selectedItemSound, which the back button then returns, and it stops
                            // any playback through the shared player and sound states.
                            SelectToneAndStopAction(
                                sound,
                                selectedItemSound,
                                currentPlayingMediaPlayer,
                                currentPlayingSound
                            )
                        }
                    )
                }

                // Alert Tones Header
                if (alertTones.value.isNotEmpty()) {
                    // The alert-tone header follows the same rule as the ringtone header and
                    // appears only for a non-empty list.
                    item {
                        AlertTonesHeader(isNormalPosture)(this)
                    }
                }

                // Alert Tones Section
                items(alertTones.value) { sound: Tone ->
                    NotificationItem(
                        padding = horizontalPadding,
                        tone = sound,
                        currentUri = selectedItemSound.value,
                        selectedToneName = currentPlayingSound.value,
                        onClick = remember(context, sound){ ReplayToneAction(context, sound, currentPlayingMediaPlayer,currentPlayingSound)},
                        onStop = remember{ResetPlayingToneAction(currentPlayingMediaPlayer,currentPlayingSound)},
                        onSelect = remember(sound){SelectToneAction(sound,selectedItemSound)}
                    )
                }
            }
            // Placed after the LazyColumn in the Box, so anything the loader shows is drawn above
            // the list.
            ShowHideAppLoader(isLoading = isLoading.value)
        }


    }
}
