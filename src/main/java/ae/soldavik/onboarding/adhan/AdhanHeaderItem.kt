package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Forwards the scope, padding and posture flag to AdhanHeader, with the scope's change bits.
 */
class AdhanHeaderItem(
    private val contentPadding: Modifier,
    private val isNormalPosture: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {

     override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        AdhanComponentsKt.AdhanHeader(
             scope,
             contentPadding,
            isNormalPosture,
            composer,
            changed and 0xe
        )
    }

}
