/*
 * Draws a full-width lazy-list item with a centred circular button that calls
 * onLocationDialogClicked, and draws nothing while loading. The loading flag, posture flag and
 * callback are fixed when the holder is built. The invoke extension on LazyItemScope can only run
 * inside a lazy list item. The icon comes from PlusIconComposable for the same posture.
 */
package ae.soldavik.mylocation.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.util.fold.adaptiveDimension

class LocationDialogItemContent(
    private val isLoading: Boolean,
    private val isNormalPosture: Boolean,
    private val onLocationDialogClicked: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // While loading, nothing is emitted, so this item takes up no height.
        if (!isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The Box stacks its children, so this spacer sets a minimum height for the item
                // and the button is centred over it rather than placed below it.
                Spacer(
                    modifier = Modifier
                        .height(adaptiveDimension(isNormalPosture, 2131099659, 15)),
                )
                // The content colour is transparent and all four elevation values are zero, so the
                // button is a flat primary-coloured circle. What shows on it comes from the icon
                // drawn inside.
                FloatingActionButton(
                    onClick = {
                        onLocationDialogClicked()
                    },
                    modifier = Modifier
                        .size(adaptiveDimension(isNormalPosture, 2131100025, 50))
                        .align(Alignment.Center),
                    shape = CircleShape,
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.Transparent,
                    elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                ) {
                    // The icon is invoked explicitly with the current composer and 0 as its change
                    // flags.
                    PlusIconComposable(isNormalPosture).invoke(currentComposer, 0)
                }
            }
        }
    }
}
