/*
 * Renders the body of the tone-picker dialog: a header row with a back button and the preference
 * title, then a lazy list with one row per AdhanSound entry. The selected sound, the playing index
 * and the current player are state objects owned by the caller. They are handed unchanged to
 * PrayerToneItemContent, so the header and every row read and write the same selection and
 * playback state. Pressing back reports the currently selected sound through onDismissRequest. Its
 * invoke is an extension on ColumnScope, so it is called from inside a Column.
 */
package ae.soldavik.dialog.prayer_tones

import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.components.text.MediumDisplayText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class PrayerToneDialogContent(
    private val horizontalPadding: Dp,
    private val isNormalPosture: Boolean,
    private val context: Context,
    private val onDismissRequest: (AdhanSound) -> Unit,
    private val adhanPreference: AdhanPreference,
    private val soundEnum: MutableState<AdhanSound>,
    private val isArabic: State<Boolean>,
    private val currentPlayingIndex: MutableIntState,
    private val currentPlayingMediaPlayer: MutableState<MediaPlayer?>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // horizontalPadding is reused as the header's bottom gap, the list's inner vertical
        // padding and each row's horizontal padding, so changing it moves all three together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Remembered with onDismissRequest as the key, so the lambda is rebuilt only when that
            // callback changes. It reads soundEnum.value at click time, so back reports the latest
            // selection rather than the one seen at composition.
            val onSelectionUpdate = remember(onDismissRequest) { { dispatchSelection(onDismissRequest, soundEnum) } }
            IconButton(onClick = onSelectionUpdate) {
                BackIcon(isNormalPosture).invoke(currentComposer, 0)
            }
            // A null title in either language shows "-". Reading isArabic.value here makes the
            // header recompose when the language flag changes.
            MediumDisplayText(
                text = if (isArabic.value) adhanPreference.title ?: "-" else adhanPreference.titleEn ?: "-",
                fontWeight = FontWeight.Bold
            )
        }
        // Keyed only on padding, posture and context. The selection, language and playing state
        // are State objects read inside the rows, so changes to them recompose the rows without
        // rebuilding this builder.
        val listContent = remember<LazyListScope.() -> Unit>(horizontalPadding, isNormalPosture, context) {
            {
                // The order of the entries fixes each row's index, and that index is the value
                // stored in currentPlayingIndex.
                val sounds = AdhanSound.entries.toTypedArray()
                // One instance serves every row; it keeps no per-row data, since each call
                // receives its row index.
                val itemContent = PrayerToneItemContent(
                    sounds,
                    horizontalPadding,
                    soundEnum,
                    isArabic,
                    isNormalPosture,
                    context,
                    currentPlayingIndex,
                    currentPlayingMediaPlayer
                )
                // With null keys, items are identified by position. The third argument is the
                // content-type function, and PrayerToneItemLookup makes every row share the type
                // null.
                items(sounds.size, null, PrayerToneItemLookup(sounds)) { index ->
                    with(itemContent) { invoke(index) }
                }
            }
        }
        // The background is drawn before clip using the same rounded shape, so the surface colour
        // and the clipped rows share corners. The bottom padding sits outside the background and
        // the vertical padding inside it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099781, 30.dp))
                )
                .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099781, 30.dp)))
                .padding(vertical = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
            content = listContent
        )
    }
}

/**
 * Forwards whatever sound soundEnum holds at the moment of the call.
 */
private fun dispatchSelection(onDismissRequest: (AdhanSound) -> Unit, soundEnum: MutableState<AdhanSound>) {
    onDismissRequest(soundEnum.value)
}

/**
 * Private alias, visible only in this file, that lets the constructor name MediaPlayer without an
 * import.
 */
private typealias MediaPlayer = android.media.MediaPlayer
