/*
 * Builds a bottom-sheet dialog for choosing a QiblaSound value, a play/stop toggle button, and a
 * helper that releases a MediaPlayer. ShowQiblaSoundDialog keeps the selected sound, the active
 * MediaPlayer and the playing index in remembered state and passes them to the sheet content,
 * which can change them. A lifecycle observer receives the same player and index while the dialog
 * is in composition. When the dialog leaves composition, the observer is removed and the player is
 * released. Dismissing the dialog reports whichever sound is selected at that moment.
 */
@file:JvmName("QiblaSoundDialogs")

package ae.soldavik.dialog.qibla_sound

import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import android.media.MediaPlayer
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.sound.QiblaSound

/**
 * Stateless: the caller owns isPlaying and decides what onPlay and onStop do, and the button only
 * chooses between them.
 */
@Composable
fun PlayAudioButton(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onStop: () -> Unit
) {
    // Toggles playback: stops while playing, starts otherwise.
    val onClick = remember(isPlaying, onStop, onPlay) {
        { if (isPlaying) onStop() else onPlay() }
    }
    IconButton(
        onClick = onClick
    ) {
        PlayPauseIcon(isNormalPosture, isPlaying).invoke(currentComposer, 0)
    }
}

@Composable
fun ShowQiblaSoundDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    qiblaSoundEnum: QiblaSound,
    backgroundColor: Color = colorResource(R.color.dialog_bg),
    topCornerSize: Float = 0f,
    bottomCornerSize: Float = adaptiveDimension(isNormalPosture, R.dimen._5sdp, 15).value,
    onDismissRequest: (QiblaSound) -> Unit,
    viewModel: QiblaSoundViewModel = hiltViewModel()
) {
    // State to maintain the currently selected sound.
    val selectedItem = remember { mutableStateOf(qiblaSoundEnum) }
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    // Starts at -1, before any index is set, and is shared with the pause observer and the sheet
    // content.
    val playingIndex = remember { mutableIntStateOf(-1) }
    val isArabic = remember { derivedStateOf { viewModel.isArabic } }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on lifecycleOwner, so a new owner removes the old observer and releases the player
    // before a new observer is registered.
    DisposableEffect(lifecycleOwner) {
        // Observe the lifecycle of the associated component.
        val observer = QiblaSoundPauseObserver(mediaPlayer, playingIndex)
        lifecycleOwner.lifecycle.addObserver(observer)

        // Ensure the observer is removed and media player is released and set to null when the composable is removed.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            mediaPlayer.value?.releaseSafely()
            mediaPlayer.value = null
        }
    }

    // The remembered lambda reads selectedItem.value at dismiss time, so it reports the latest
    // choice rather than qiblaSoundEnum.
    ShowBottomDialog(
        backgroundColor = backgroundColor,
        verticalPadding = topCornerSize.dp,
        horizontalPadding = bottomCornerSize.dp,
        onDismissRequest = remember(onDismissRequest) { { onDismissRequest.invoke(selectedItem.value) } },
    ) {
        SoundBottomSheetContent(
            horizontalPadding = bottomCornerSize,
            isNormalPosture = isNormalPosture,
            coroutineScope = coroutineScope,
            onDismissRequest = onDismissRequest,
            context = context,
            soundEnum = selectedItem,
            isArabic = isArabic,
            currentPlayingIndex = playingIndex,
            currentPlayingMediaPlayer = mediaPlayer
        ).invoke(this)
    }
}

/**
 * Stops the player only if it is playing, then resets and releases it. An IllegalStateException,
 * such as one from a player that was already released, is swallowed, so this can be called on a
 * player in any state.
 */
fun MediaPlayer.releaseSafely() {
    try {
        if (isPlaying) {
            stop()
        }
        reset()
        release()
    } catch (e: IllegalStateException) {
        // The player is in a state that no longer allows these calls; nothing left to release.
    }
}
