/*
 * Wraps AdhanTopImage as a lazy-list item and passes it only the posture flag.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ae.soldavik.onboarding.adhan.component.AdhanTopImage

@Composable
fun LazyItemScope.TopImageItem(isNormalPosture: Boolean) {
    AdhanTopImage(isNormalPosture = isNormalPosture)
}
