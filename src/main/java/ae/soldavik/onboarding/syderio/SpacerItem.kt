package ae.soldavik.onboarding.syderio

import ae.soldavik.design_system.util.fold.adaptiveDimension

internal class SpacerItem(
    private val isNormalPosture: Boolean,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(item: O1.e_2, composer: h2.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        // This is identical to DividerItem, with a 1.0f width fraction and the same
        // adaptiveDimension height. Changing only one makes them differ.
        N1.c_2.b(
            composer,
            androidx.compose.foundation.layout.c_2
                .d(
                    androidx.compose.foundation.layout.c_2.c(t2.n_2.r, 1.0f),
                    adaptiveDimension(isNormalPosture, 2131099719, 15, composer, 384),
                ),
        )
    }
}
