/*
 * Adds a blank lazy-list item whose height comes from adaptiveDimension for the current posture.
 * While loading it emits nothing, so the item takes up no height.
 */
package ae.soldavik.mylocation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ae.soldavik.design_system.util.fold.adaptiveDimension

class LocationSpacerItemContent(
    private val isLoading: Boolean,
    private val isNormalPosture: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (!isLoading) {
            Spacer(
                modifier = Modifier
                    .height(adaptiveDimension(isNormalPosture, 2131100282, 105)),
            )
        }
    }
}
