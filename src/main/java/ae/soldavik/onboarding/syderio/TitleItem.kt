package ae.soldavik.onboarding.syderio

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.OnboardingStringIds

/**
 * This is the title row. Its top padding comes from adaptiveDimension with isNormalPosture, so the
 * gap depends on posture.
 */
internal class TitleItem(
    private val contentPadding: t2.q_2,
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
        // Only the top padding is set; the other sides keep their defaults
        val modifier = androidx.compose.foundation.layout.b_2.m(
            contentPadding,
            0.0f,
            adaptiveDimension(isNormalPosture, 2131099781, 20, composer, 384),
            0.0f,
            0.0f,
            13,
        )
        val text = t6.f_2.Y(composer, OnboardingStringIds.receive_daily_syderio)
        // Only the title passes a font scale percentage. DescriptionItem passes 0 in the same
        // argument, and both pass l3.i_2(3).
        val fontScalePercentage = FontScale.FONT_115.fontScalePercentage
        LargeTitleText(
            null, text, modifier, 0L, 0L, null, null, null, 0L,
            null, l3.i_2(3), 0L, 0, false, 0, 0, null, null, fontScalePercentage, composer, 0, 0, 261113,
        )
    }
}
