/*
 * Builds the body of the sound chooser sheet inside a caller's column. It shows a header row,
 * whose back button dismisses with the current selection, and then a rounded, surface-coloured
 * list with one row per QiblaSound entry. The class holds no state of its own. The selected sound,
 * the playing index and the playing media player come in from outside and are passed unchanged to
 * SoundOptionItemContent, which reads them and hands them on for each row.
 */
package ae.soldavik.dialog.qibla_sound

import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ae.soldavik.design_system.components.text.MediumDisplayText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.sound.QiblaSound
import ae.soldavik.dialog.R.string

/**
 * BottomSheet body: a header with a close button and the title, followed by
 * the LazyColumn of sound options.
 */
internal class SoundBottomSheetContent(
    private val horizontalPadding: Float,
    private val isNormalPosture: Boolean,
    private val coroutineScope: CoroutineScope,
    private val onDismissRequest: (QiblaSound) -> Unit,
    private val context: Context,
    private val soundEnum: MutableState<QiblaSound>,
    private val isArabic: State<Boolean>,
    private val currentPlayingIndex: MutableIntState,
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = horizontalPadding.dp),
                horizontalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The close button does not change the selection: it reports the sound already in
                // soundEnum, so closing the sheet keeps the current choice.
                IconButton(onClick = { onDismissRequest(soundEnum.value) }) {
                    BackButtonIcon(isNormalPosture).invoke(currentComposer, 0)
                }
                MediumDisplayText(
                    text = stringResource(string.select_sound_option_for_compass),
                    fontWeight = FontWeight.Normal,
                )
            }
            // Modifier order matters here. The bottom padding comes first, so it is a margin
            // outside the surface. The background is drawn with the same rounded shape that clip
            // then uses, so the colour and the clipped content share corners. The vertical padding
            // comes last, so it pads the rows inside the rounded area.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099781, 30.dp))
                    )
                    .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099781, 30.dp)))
                    .padding(vertical = horizontalPadding.dp),
                verticalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
            ) {
                // entries gives every QiblaSound in declaration order, so a row's index is its
                // enum position, and currentPlayingIndex refers to that same order.
                val sounds = QiblaSound.entries.toTypedArray()
                // One content object serves all rows; each row picks its own sound by index from
                // the same array that sets the item count.
                val itemContent = SoundOptionItemContent(
                    items = sounds,
                    coroutineScope = coroutineScope,
                    onDismissRequest = onDismissRequest,
                    horizontalPadding = horizontalPadding,
                    soundEnum = soundEnum,
                    isArabic = isArabic,
                    isNormalPosture = isNormalPosture,
                    context = context,
                    currentPlayingIndex = currentPlayingIndex,
                    currentPlayingMediaPlayer = currentPlayingMediaPlayer,
                )
                // SoundItemKeyFunction returns null for every index, so all rows share one content
                // type. No key is given, so rows are identified by position. For example, with 4
                // sounds, indices 0 to 3 are composed.
                items(count = sounds.size, contentType = SoundItemKeyFunction(sounds)) { index ->
                    itemContent(this, index)
                }
            }
        }
    }
}
