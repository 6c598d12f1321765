/*
 * Converts each WindowLayoutInfo into a DeviceState and forwards it to the wrapped collector, so
 * it serves as the collector of a layout stream inside a flow builder. Only the first
 * FoldingFeature counts: none gives NORMAL, a FLAT fold gives OPENED, and any other state gives
 * HALF_OPENED. The hinge width is measured only for a separating fold.
 */
package ae.soldavik.design_system.util.fold

import android.content.res.Resources
import androidx.compose.ui.unit.dp
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

/**
 * Maps WindowLayoutInfo to DeviceState.
 *
 * Extracts folding feature information and determines the current fold posture.
 */
internal class FoldingFeatureMapper(
    private val collector: FlowCollector<DeviceState>,
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        // Any later folding features in the same layout are ignored.
        val foldingFeature = value.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()

        val occlusionType: FoldingFeature.OcclusionType? = foldingFeature?.occlusionType
        val orientation: FoldingFeature.Orientation? = foldingFeature?.orientation
        val state: FoldingFeature.State? = foldingFeature?.state
        val isSeparating: Boolean? = foldingFeature?.isSeparating
        AppLog.logger.d("foldingFeature map: occlusionType=$occlusionType  orientation=$orientation state=$state isSeparating=$isSeparating")

        val fold = when {
            foldingFeature == null -> FoldPosture.NORMAL
            else -> when (foldingFeature.state) {
                FoldingFeature.State.FLAT -> FoldPosture.OPENED
                else -> FoldPosture.HALF_OPENED
            }
        }

        // A separating fold's pixel width is divided by the system display density, so 84px at
        // density 2.625 gives 32dp. A missing or non-separating fold gives 0dp.
        val hingeSpan = foldingFeature
            ?.takeIf { it.isSeparating }
            ?.bounds
            ?.width()
            ?.let { (it / Resources.getSystem().displayMetrics.density).dp } ?: 0.dp

        // This emits a whole new state, raw feature included, which replaces the previous one
        // downstream.
        collector.emit(
            DeviceState(
                posture = fold,
                foldingFeature = foldingFeature,
                hingeWidth = hingeSpan
            )
        )
    }
}
