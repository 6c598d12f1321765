package ae.soldavik.mylocation.locate_on_map

import N1.z0_2
import app.ui.B0_2
import h2.m_2
import h2.q_2

class TopBarContent(
    val onLocationSelected: (Double, Double) -> Unit,
    val latitude: Double,
    val longitude: Double,
) : (z0_2, m_2, Int) -> Unit {

    override fun invoke(scope: z0_2, composer: m_2, changed: Int) {
        // When the change bits report nothing new and the composer allows skipping, the whole body
        // is skipped.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as q_2
            if (skippingComposer.B()) {
                skippingComposer.O()
                return
            }
        }
        val composerImpl = composer as q_2
        composerImpl.V(-1167922578)
        // Uses a non-short-circuit or so all three comparisons run, because each one also records
        // its value in the composer.
        val invalid = composerImpl.g(onLocationSelected) or composerImpl.c(latitude) or composerImpl.c(longitude)
        // Remembered click handler, rebuilt when the callback or the coordinates change
        var onClick: Any? = composerImpl.K()
        if (invalid || onClick == h2.l_2.a) {
            onClick = { onLocationSelected(latitude, longitude) }
            composerImpl.f0(onClick)
        }
        // Closes the group opened by V above.
        composerImpl.r(false)
        B0_2.m(
            onClick as () -> Unit,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            LocateOnMapSingletons.lambda1,
            composerImpl,
            805306368,
            510
        )
    }
}
