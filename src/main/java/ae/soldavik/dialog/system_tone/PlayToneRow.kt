/*
 * Shows one tone's image beside a play/stop button and marks the button as playing when the shared
 * playing-sound string matches this tone's URI string.
 */
package ae.soldavik.dialog.system_tone

import ae.soldavik.dialog.R
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ae.soldavik.design_system.components.image.AppAsyncImage

class PlayToneRow(val currentPlayingSound: String,
                  private val tone: Tone,
                  private val onPlayClicked: () -> Unit,
                  private val onStopClicked: () -> Unit
) {

    @Composable
    operator fun invoke() {
        AppAsyncImage(
            model = null,
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.space_12)),
        )

        // The match is exact text equality with tone.uri.toString(), so only the one tone whose
        // URI string is stored in currentPlayingSound shows as playing.
        PlayAudioButton(
            isPlaying = (currentPlayingSound == tone.uri.toString()),
            onPlay = onPlayClicked,
            onStop = onStopClicked,
        )
    }
}
