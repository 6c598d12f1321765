/*
 * Lays out two equal-width panes side by side, split by a spacer as wide as the device hinge,
 * above an optional third pane pinned to the bottom. The hinge width comes from the DeviceState
 * argument, which defaults to the composition-local value.
 */
@file:JvmName("FoldableTwoPaneContainerKt")

package ae.soldavik.design_system.components.layout

import ae.soldavik.design_system.util.fold.DeviceState
import ae.soldavik.design_system.util.fold.LocalDeviceState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FoldableTwoPaneContainer(
    deviceState: DeviceState = LocalDeviceState.current,
    firstPaneAlignment: Alignment = Alignment.Center,
    secondPaneAlignment: Alignment = Alignment.Center,
    firstPane: @Composable BoxScope.() -> Unit,
    secondPane: @Composable BoxScope.() -> Unit,
    thirdPane: @Composable BoxScope.() -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {
        // A Column measures weighted children after unweighted ones. The third pane therefore
        // takes its natural height first, and this row fills the height that remains.
        Row(
            modifier = Modifier.weight(1f)
        ) {
            Box(
                modifier = Modifier.fillMaxSize().weight(1f),
                contentAlignment = firstPaneAlignment,
                content = firstPane)
            // A zero hingeWidth leaves the two panes touching, with each taking half the row.
            Spacer(modifier = Modifier.width(deviceState.hingeWidth))
            Box(
                modifier = Modifier.fillMaxSize().weight(1f),
                contentAlignment = secondPaneAlignment,
                content = secondPane)
        }
        // Without a size modifier this box wraps its content, so the empty default pane takes no
        // space.
        Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter, content = thirdPane)
    }
}
