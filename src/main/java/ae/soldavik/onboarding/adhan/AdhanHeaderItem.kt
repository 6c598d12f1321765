package ae.soldavik.onboarding.adhan

import androidx.compose.runtime.Composer
import ae.soldavik.onboarding.adhan.component.AdhanHeader

/**
 * Forwards the scope, padding and posture flag to AdhanHeader. Composer and changed are not passed
 * on.
 */
class AdhanHeaderItem(
    private val contentPadding: t2.q_2,
    private val isNormalPosture: Boolean
) : Function3<O1.e_2, Composer, Int, Unit> {

     override fun invoke(scope: O1.e_2, composer: Composer, changed: Int) {
        AdhanHeader(
             scope,
             contentPadding = contentPadding,
            isNormalPosture = isNormalPosture
        )
    }

}
