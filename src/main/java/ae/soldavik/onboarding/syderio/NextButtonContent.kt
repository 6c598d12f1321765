package ae.soldavik.onboarding.syderio

import N1.z0_2
import ae.soldavik.design_system.components.text.MediumBodyText
import app.ui.Q_2
import app.ui.T_2
import h2.X0_2

/**
 * Object implementation of the lambda for the Next button content.
 * Displays the "Next" text.
 */
internal object NextButtonContent : (z0_2, h2.m_2, Int) -> Unit {
    /**
     * The scope argument is never read; only the composer and the change flags affect what is
     * drawn.
     */
    override fun invoke(scope: z0_2, composer: h2.m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        val text = t6.f_2.Y(composer, R.string.next)
        val colorSchemeLocal: X0_2 = T_2.a
        // The colour is field b of the Q_2 that T_2.a resolves to through this composer.
        MediumBodyText(
            null, text, null, ((composer as h2.q_2).l(colorSchemeLocal) as Q_2).b,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524277,
        )
    }
}
