/*
 * Draws a centered bar in the primary color inside a given box, sized through adaptiveDimension
 * from dimension resources and the posture flag. Its invoke takes an AnimatedVisibilityScope, so
 * it can be passed as AnimatedVisibility content.
 */
package ae.soldavik.design_system.components.textFields

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ae.soldavik.design_system.R
import ae.soldavik.design_system.util.fold.adaptiveDimension

/**
 * Stores the parent BoxScope so that align can be called from invoke, which does not run inside
 * the box's own content lambda.
 */
internal class PaddedBoxContent(
    private val boxScope: BoxScope,
    private val isNormalPosture: Boolean
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        with(boxScope) {
            // The width and height each come from adaptiveDimension, called with the same posture
            // flag, a dimension resource and a number. The bar's size is therefore whatever that
            // helper returns for the current posture. RectangleShape gives square corners, so the
            // primary color fills the Spacer's whole bounds.
            Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(
                        adaptiveDimension(
                            isNormalPosture,
                            R.dimen.space_24,
                            3
                        )
                    )
                    .height(
                        adaptiveDimension(
                            isNormalPosture,
                            R.dimen.space_14,
                            18
                        )
                    )
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = RectangleShape
                    )
            )
        }
    }
}
