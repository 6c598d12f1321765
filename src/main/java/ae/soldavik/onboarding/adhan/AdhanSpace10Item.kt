/*
 * Holds the posture flag and renders Space10 with it when invoked with a LazyItemScope receiver,
 * such as inside a lazy list item.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.Space10
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AdhanSpace10Item(
    private val isNormalPosture: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Space10(isNormalPosture)
    }
}
