/*
 * Renders the Qibla direction screen as pane content inside a FoldableTwoPaneScope, using nothing
 * from the scope.
 */
package ae.soldavik.navigation.modules

import foldable.FoldableTwoPaneScope
import ae.soldavik.qibladirection.QiblaDirectionScreenRoot
import androidx.compose.runtime.Composable

object FoldablePaneQiblaContent {

    @Composable
    operator fun FoldableTwoPaneScope.invoke(
    ) {
        QiblaDirectionScreenRoot()
    }
}
