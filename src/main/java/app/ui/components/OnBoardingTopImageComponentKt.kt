/*
 * Stacks two drawable images in one centred Box inside a lazy list item, and gives each a height
 * of a quarter of the screen height. The default modifier adds top padding, chosen by
 * adaptiveDimension from the posture flag, and fills the width. Because that default reads the
 * isNormalPosture parameter, passing a custom modifier drops the padding.
 */
@file:JvmName("OnBoardingTopImageComponentKt")

package app.ui.components

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.image.AppAsyncImage

@Composable
fun LazyItemScope.OnBoardingTopImageComponent(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    modifier: Modifier = Modifier
        .padding(
            top = adaptiveDimension(
                isNormalPosture = isNormalPosture, folded = R.dimen.margin, unfolded = 10
            )
        )
        .fillMaxWidth(),
    imageRes1: Int,
    imageRes2: Int
) {
    val configuration = LocalConfiguration.current
    // Images take a quarter of the screen height
    val imageHeight by remember {
        // For a screen 800 dp tall, each image is 200 dp high.
        derivedStateOf {
            (configuration.screenHeightDp * 0.25f).dp
        }
    }
    // Both images align to the centre, so they overlap, and imageRes2 is drawn second and sits on
    // top of imageRes1.
    Box(modifier = modifier) {
        AppAsyncImage(
            model = (imageRes1), contentDescription = null,
            modifier = Modifier.align(Alignment.Center).height(imageHeight)
        )
        AppAsyncImage(
            model = (imageRes2), contentDescription = null,
            modifier = Modifier.align(Alignment.Center).height(imageHeight)
        )
    }
}
