/*
 * Holds the posture flag and renders Space15 with it when invoked with a LazyItemScope receiver,
 * such as inside a lazy list item.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.Space15
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AdhanSpace15Item(
    private val isNormalPosture: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Space15(isNormalPosture)
    }
}
