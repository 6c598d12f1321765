package ae.soldavik.design_system.util.fold

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Helper for updating device state based on BoxWithConstraints
 */
class DeviceStateBoxUpdater(private val deviceState: MutableState<DeviceState>) {
    @Composable
    fun invoke(boxScope: BoxWithConstraintsScope) {
        // A wide window without a reported fold is treated as unfolded
        if (deviceState.value.posture == FoldPosture.NORMAL && (boxScope.maxWidth.value >= 600f)) {
            // Replaces the whole state, so foldingFeature and hingeWidth fall back to null and
            // 0.dp until the next layout emission.
            deviceState.value = DeviceState(posture = FoldPosture.OPENED)
        }
    }
}
