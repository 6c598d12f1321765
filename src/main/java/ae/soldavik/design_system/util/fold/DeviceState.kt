package ae.soldavik.design_system.util.fold

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.FoldingFeature

/**
 * Device state information
 */
data class DeviceState(
    val posture: FoldPosture = FoldPosture.NORMAL,
    val foldingFeature: FoldingFeature? = null,
    val hingeWidth: Dp = 0.dp
)
