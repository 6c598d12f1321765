/*
 * Wraps AdhanSubTitle as a lazy-list item extension and passes the padding modifier and posture
 * flag straight through.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ae.soldavik.onboarding.adhan.component.AdhanSubTitle

@Composable
fun LazyItemScope.SubTitleItem(
    contentPadding: Modifier,
    isNormalPosture: Boolean,
) {
    AdhanSubTitle(contentPadding = contentPadding, isNormalPosture = isNormalPosture)
}
