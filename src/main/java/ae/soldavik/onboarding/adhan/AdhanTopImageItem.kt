package ae.soldavik.onboarding.adhan

import androidx.compose.runtime.Composer
import ae.soldavik.onboarding.adhan.component.AdhanTopImage

/**
 * Forwards the scope and posture flag to AdhanTopImage. Composer and changed are not passed on.
 */
class AdhanTopImageItem(
    private val isNormalPosture: Boolean) : Function3<O1.e_2, Composer, Int, Unit> {

        override  fun invoke(scope: O1.e_2, composer: Composer, changed: Int) {
            AdhanTopImage(
            scope = scope,
            isNormalPosture = isNormalPosture
        )
    }
}
