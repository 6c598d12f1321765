package ae.soldavik.dashboard.main

import ae.soldavik.design_system.util.fold.adaptiveDimension

/**
 * Spacer whose size comes from adaptiveDimension, so it changes with isNormalPosture.
 */
class ListSpacerContent(
    private val isNormalPosture: Boolean
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(p1: O1.e_2, p2: h2.m_2, p3: Int) {
        // Example: p3 = 0x10 gives 16 and may skip, while p3 = 0x11 gives 17 and always draws.
        if ((p3 and 0x11) == 16) {
            val composer = p2 as h2.q_2
            if (composer.B()) {
                composer.O()
                return
            }
        }
        N1.c_2.b(
            p2,
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(t2.n_2.r, 1.0f),
                // 2131100326 is a dimension resource id
                adaptiveDimension(isNormalPosture, 2131100326, 90, p2, 384)
            )
        )
    }
}
