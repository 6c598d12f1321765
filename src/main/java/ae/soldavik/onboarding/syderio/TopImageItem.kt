package ae.soldavik.onboarding.syderio

import ae.soldavik.onboarding.OnboardingDrawableIds
import app.ui.components.OnBoardingTopImageComponent

internal class TopImageItem(
    private val isNormalPosture: Boolean,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(item: O1.e_2, composer: h2.m_2, changed: Int) {
        var changedFlags = changed
        // Record whether the item scope changed when the caller did not say
        if ((changedFlags and 6) == 0) {
            // Sets 4 when g(item) reports a change and 2 otherwise, so the skip test below can
            // tell them apart.
            changedFlags = changedFlags or if ((composer as h2.q_2).g(item)) 4 else 2
        }
        if ((changedFlags and 0x13) == 18) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        // Only the bits under 0xe of the flags computed above are forwarded.
        app.ui.components.OnBoardingTopImageComponent(
            isNormalPosture,
            null,
            OnboardingDrawableIds.bell_bg,
            OnboardingDrawableIds.tasbeeh,
            composer,
            changedFlags and 0xe,
            2,
        )
    }
}
