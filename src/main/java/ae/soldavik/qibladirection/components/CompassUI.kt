package ae.soldavik.qibladirection.components

import ae.soldavik.qibladirection.R
import ae.soldavik.qibladirection.TurnDirection
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The compass of the Qibla tab. The dial turns against the device heading ([compassHeading],
 * degrees clockwise from north) so its north stays on north, and the needle points at the Qibla
 * ([qiblaBearing], degrees clockwise from north) relative to where the device faces. The
 * background turns green while no turn is needed ([turnDirection] is NONE).
 * [isLocationEnabled] is taken as the screen passes it and does not change the drawing.
 */
@Composable
fun CompassUI(
    isLocationEnabled: Boolean,
    turnDirection: TurnDirection,
    compassHeading: Double,
    qiblaBearing: Double
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .aspectRatio(1f)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(
                if (turnDirection == TurnDirection.NONE) R.drawable.compass_background_green
                else R.drawable.compass_background
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        Image(
            painter = painterResource(R.drawable.dial),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .rotate(-compassHeading.toFloat())
        )
        Image(
            painter = painterResource(R.drawable.needle),
            contentDescription = stringResource(R.string.qibla_direction),
            modifier = Modifier
                .fillMaxSize()
                .rotate((qiblaBearing - compassHeading).toFloat())
        )
    }
}
