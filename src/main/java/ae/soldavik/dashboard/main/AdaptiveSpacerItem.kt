/*
 * Adds a full-width blank gap to a lazy list, with a height that depends on the device posture.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.design_system.R
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.AdaptiveSpacerItem(isNormalPosture: Boolean) {
    // The height comes from adaptiveDimension, which is given the posture flag, a dimension
    // resource for the folded case and the plain number 90 for the unfolded case.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                adaptiveDimension(
                    isNormalPosture = isNormalPosture,
                    folded = R.dimen.dp_90,
                    unfolded = 90
                )
            )
    )
}
