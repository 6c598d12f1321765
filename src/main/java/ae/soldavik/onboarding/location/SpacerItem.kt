/*
 * Adds a full-width blank gap as one lazy-list item, with a height that adaptiveDimension derives
 * from the posture flag and the values passed with it.
 */
package ae.soldavik.onboarding.location

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ae.soldavik.design_system.util.fold.adaptiveDimension

@Composable
fun LazyItemScope.SpacerItem(isNormalPosture: Boolean) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(adaptiveDimension(isNormalPosture, 2131099719, 15))
    )
}
