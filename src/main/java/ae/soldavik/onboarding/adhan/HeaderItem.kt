/*
 * Wraps AdhanHeader as a lazy-list item extension so a pane helper can add it with scope.item. It
 * forwards the padding modifier and posture flag unchanged.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ae.soldavik.onboarding.adhan.component.AdhanHeader

@Composable
fun LazyItemScope.HeaderItem(
    contentPadding: Modifier,
    isNormalPosture: Boolean,
) {
    AdhanHeader(contentPadding = contentPadding, isNormalPosture = isNormalPosture)
}
