package ae.soldavik.onboarding.syderio

import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.OnboardingStringIds

/**
 * This is the description row under the title. Like TitleItem, it sets only top padding, and
 * adaptiveDimension sizes it by posture.
 */
internal class DescriptionItem(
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
            adaptiveDimension(isNormalPosture, 2131099659, 10, composer, 384),
            0.0f,
            0.0f,
            13,
        )
        // Passes 0 where TitleItem passes FONT_115's percentage. The l3.i_2(3) value matches the
        // title so the two texts stay consistent.
        SmallBodyText(
            null,
            t6.f_2.Y(
                composer,
                OnboardingStringIds.select_how_many_times_you_would_like_to_receive_syderio_in_morning_and_evening,
            ),
            modifier, 0L, 0L, null, null, null, 0L, null, l3.i_2(3), 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0,
            523257,
        )
    }
}
