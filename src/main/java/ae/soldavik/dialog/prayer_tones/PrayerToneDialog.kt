/*
 * Shows a bottom-sheet dialog for choosing an adhan sound, with a play/stop button for previewing
 * tones. The selected sound, the index of the tone now playing and the current MediaPlayer are
 * held in remembered state objects. These are passed to PrayerToneDialogContent, and the player
 * and index also go to a PrayerTonePauseObserver registered on the lifecycle. On dismissal the
 * caller receives the most recent selection, and the player is released whenever the effect leaves
 * composition.
 */
package ae.soldavik.dialog.prayer_tones

import androidx.compose.runtime.currentComposer
import android.media.MediaPlayer
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import ae.soldavik.dialog.prayer_preference.PrayerReminderViewModel
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.screenview.TrackScreenViewEvent

@Composable
fun PlayAudioButton(isPlaying: Boolean, onPlay: () -> Unit, onStop: () -> Unit) {
    // Keyed on all three inputs, so the click handler is rebuilt only when the playing flag or a
    // callback changes. It calls onStop while playing and onPlay otherwise.
    val onClick = remember(isPlaying, onStop, onPlay) {
        {
            if (isPlaying) {
                onStop()
            } else {
                onPlay()
            }
        }
    }
    val isNormalPosture = LocalIsNormalPosture.current
    IconButton(
        onClick = onClick,
        content = { PlayPauseIcon(isNormalPosture, isPlaying).invoke(currentComposer, 0) }
    )
}

@Composable
fun ShowPrayerToneDialog(
    adhanPreference: AdhanPreference,
    notificationSoundEnum: AdhanSound,
    backgroundColor: Color = colorResource(R.color.dialog_bg),
    dimension: Dp = 0.dp,
    onDismissRequest: (AdhanSound) -> Unit,
    prayerReminderViewModel: PrayerReminderViewModel = hiltViewModel()
) {
    val isNormalPosture = LocalIsNormalPosture.current

    // The horizontal padding depends on posture through adaptiveDimension, which is given a
    // dimension resource and a fixed 15.dp.
    val selectDialogSize = adaptiveDimension(isNormalPosture,
        R.dimen.dialog_size_small,
        15.dp
    )

    // The state object itself is handed to the content so it can change the selection, while the
    // delegate below reads it here.
    val selectedSoundState = remember {
        mutableStateOf(notificationSoundEnum)
    }
    var selectedSound by selectedSoundState

    // Created once per dialog, so it recomputes only if isArabic() reads snapshot state.
    val isArabic = remember {
        derivedStateOf { prayerReminderViewModel.isArabic() }
    }

    // -1 means no tone is currently playing
    val selectedIndex: MutableIntState = remember {
        mutableIntStateOf(-1)
    }

    val playerState = remember {
        mutableStateOf<MediaPlayer?>(null)
    }
    var player: MediaPlayer? by playerState

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and the
    // player released before a new observer is added.
    DisposableEffect(lifecycleOwner) {
        val observer = PrayerTonePauseObserver(
            currentPlayingMediaPlayer = playerState,
            currentPlayingIndex = selectedIndex
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Reads the delegate at dispose time, so whichever player is current then gets
            // released, or nothing if it is null.
            player?.releaseSafely()
        }
    }

    val context = LocalContext.current
    ShowBottomDialog(
        onDismissRequest = remember(onDismissRequest) {
            {
                // selectedSound is read when the dismissal happens, not when the lambda is
                // remembered. It therefore reports the latest choice even though it is not a
                // remember key.
                onDismissRequest(selectedSound)
            }
        },
        backgroundColor = backgroundColor,
        verticalPadding = dimension,
        horizontalPadding = selectDialogSize,
        content = {
            with(PrayerToneDialogContent(
                selectDialogSize,
                isNormalPosture,
                context,
                onDismissRequest,
                adhanPreference,
                selectedSoundState,
                isArabic,
                selectedIndex,
                playerState
            )) { invoke() }
        }
    )

    TrackScreenViewEvent("Prayer Tone Listing Dialog")
}

/**
 * Stops only a playing player, then resets and releases it. Any IllegalStateException from these
 * calls is ignored, so calling this on a player already released returns quietly.
 */
fun MediaPlayer.releaseSafely() {
    try {
        if (isPlaying) stop()
        reset()
        release()
    } catch (e: IllegalStateException) {
        // The player was already released or is in an invalid state
    }
}
