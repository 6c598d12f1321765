/*
 * Builds a bottom-sheet dialog for picking a device tone: alert tones, ring tones and a loading
 * flag come from a view model as Compose state, and the selected tone uri, its display name and a
 * MediaPlayer are held locally. A lifecycle observer given the player and selected tone is added
 * to the current lifecycle owner, and the same observer and player go to the dispose-effect
 * helper. Dismissing the sheet reports the selected tone name. Rows tick the tone matching the
 * current uri and host play controls, and a player extension stops, resets and releases it.
 */
@file:JvmName("DeviceToneDialogKt")

package ae.soldavik.dialog.system_tone

import ae.soldavik.dialog.R.drawable as Drawables
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import ae.soldavik.design_system.components.image.AppAsyncImage
import logging.AppLog
import ae.soldavik.dialog.R.color as Colors

@Composable
fun DeviceToneDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    title: String? = "",
    backgroundColor: Color = colorResource(Colors.dialog_bg),
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, 2131099659, 15),
    onDismissRequest: (String) -> Unit,
    viewModel: SystemToneViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val alertTones = viewModel.alertTones.collectAsState()
    val ringTones = viewModel.ringTones.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    // The selected uri starts empty, while the name is seeded from title, with a null title
    // becoming an empty string.
    val selectedTone = remember { mutableStateOf("") }
    val selectedToneName = remember { mutableStateOf(title ?: "") }
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }

    // Keyed on lifecycleOwner, so a new owner disposes this effect and runs it again, adding a
    // fresh observer to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver =
            PlayerLifecycleObserver(
                mediaPlayer,
                selectedTone
            )
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // As the last expression of the effect, this call's result is the cleanup DisposableEffect
        // runs when the effect leaves.
        ReleasePlayerOnDisposeEffect(
            lifecycleOwner,
            lifecycleObserver,
            mediaPlayer,
        )
    }

    val surfaceColor = MaterialTheme.colorScheme.surface
    // Reads selectedToneName.value only when called, so dismissing passes the latest chosen name;
    // with no selection it passes the title, or an empty string if title was null.
    val onPlay = remember(onDismissRequest) {
        {
            onDismissRequest(selectedToneName.value)
        }
    }

    // The sheet itself gets no padding; horizontalPadding is applied inside the content instead.
    ShowBottomDialog(
        backgroundColor = surfaceColor,
        horizontalPadding = 0.dp,
        verticalPadding = 0.dp,
        onDismissRequest = onPlay
    ) {
        // SystemToneDialogContent returns a function, which is invoked with the dialog content's
        // receiver scope.
        SystemToneDialogContent(
            horizontalPadding,
            isNormalPosture,
            backgroundColor,
            alertTones,
            ringTones,
            onDismissRequest,
            selectedToneName,
            context,
            selectedTone,
            mediaPlayer,
            isLoading,
        ).invoke(this)
    }
}

@Composable
internal fun NotificationItem(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    padding: Dp,
    tone: Tone,
    currentUri: String,
    selectedToneName: String,
    onClick: () -> Unit,
    onStop: () -> Unit,
    onSelect: () -> Unit,
) {
    // A tap anywhere on the row selects the tone through onSelect.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onSelect() }
            .padding(horizontal = padding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Logged every time this row's content recomposes.
        AppLog.d("CurrentPlaying - selectedToneName $selectedToneName")
        MediumTitleText(
            text = tone.name,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tick marks the tone whose uri matches the current one
            if (tone.uri.toString() == currentUri) {
                AppAsyncImage(
                    model = Drawables.tick,
                    contentDescription = "",
                    modifier = Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 26)),
                )
            }
            // This button is disabled with an empty click handler; play and stop are handed to
            // PlayToneRow.
            IconButton(
                onClick = {},
                enabled = false,
            ) {
                PlayToneRow(selectedToneName, tone, onClick, onStop).invoke()
            }
        }
    }
}

@Composable
fun PlayAudioButton(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onStop: () -> Unit,
) {
    // Rebuilt whenever isPlaying or either callback changes, so a tap while playing calls onStop
    // and otherwise calls onPlay.
    val onClick = remember(
        isPlaying,
        onPlay,
        onStop,
    ) {
        {
            if (isPlaying) onStop() else onPlay()
        }
    }
    IconButton(onClick) {
        PlayPauseIconContent(
            isNormalPosture,
            isPlaying,
        ).invoke(currentComposer, 0)
    }
}

// Safe method to stop and release MediaPlayer
fun MediaPlayer.releaseSafely() {
    try {
        // Stopping happens only while playing, and reading isPlaying can itself throw
        // IllegalStateException, which the catch below absorbs.
        if (isPlaying) {
            stop()
        }
        // Reset runs before release even when the player was not playing; any exception type other
        // than IllegalStateException still propagates.
        reset()
        release()
    } catch (e: IllegalStateException) {
        // The player is not in a state that allows stopping or releasing
    }
}
