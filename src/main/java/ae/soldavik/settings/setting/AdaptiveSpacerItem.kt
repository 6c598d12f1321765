/*
 * Adds one lazy-list item holding a vertical spacer whose height comes from adaptiveDimension,
 * given the posture flag, the dimen_20 resource and 0.
 */
package ae.soldavik.settings.setting

import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.settings.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

fun LazyListScope.adaptiveSpacerItem(isNormalPosture: Boolean) {
    item {
        Spacer(
            modifier = Modifier.height(
                adaptiveDimension(isNormalPosture, R.dimen.dimen_20, 0)
            )
        )
    }
}
