package ae.soldavik.onboarding.syderio

import app.ui.components.OnBoardingTopImageComponentKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import ae.soldavik.onboarding.OnboardingDrawableIds

internal class TopImageItem(
    private val isNormalPosture: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        var changedFlags = changed
        // Record whether the item scope changed when the caller did not say
        if ((changedFlags and 6) == 0) {
            // Sets 4 when changed(item) reports a change and 2 otherwise, so the skip test below can
            // tell them apart.
            changedFlags = changedFlags or if (composer.changed(item)) 4 else 2
        }
        if ((changedFlags and 0x13) == 18) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only the bits under 0xe of the flags computed above are forwarded.
        OnBoardingTopImageComponentKt.OnBoardingTopImageComponent(
            item,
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
