package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Forwards the scope and posture flag to AdhanTopImage, with the scope's change bits.
 */
class AdhanTopImageItem(
    private val isNormalPosture: Boolean) : Function3<LazyItemScope, Composer, Int, Unit> {

        override  fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            AdhanComponentsKt.AdhanTopImage(
            scope,
            isNormalPosture,
            composer,
            changed and 0xe
        )
    }
}
