/*
 * Lays out the login and registration screen: a transparent top bar with a skip button, a
 * background image, and a bottom panel that fades the image into the surface color and hosts the
 * caller's content. The current fold posture decides the image sizing and the panel height. Both
 * the skip action and the padding sizes are resolved through adaptiveDimension with that posture.
 * The caller's content is drawn inside the gradient panel and receives a top padding that matches
 * the panel's top offset.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ae.soldavik.profile.R as AssetsR
import ae.soldavik.design_system.components.image.AppAsyncImage

@Composable
fun LoginRegistrationMainComponents(
    content: @Composable BoxScope.(PaddingValues) -> Unit,
    onSkipButtonClicked: () -> Unit
) {

    // Read once here so that the actions lambda and the content lambda use the same posture value.
    val isNormalPosture = LocalIsNormalPosture.current

    // Only the bottom inset from the bar's content padding is applied below, so the background
    // image is drawn up under the transparent bar.
    AppTopAppBar(
        Color.Transparent,
        actions = {
            val modifier = Modifier.Companion.padding(
                horizontal = adaptiveDimension(isNormalPosture, R.dimen.top_padding, 15.dp)
            )
            val onButtonClicked = remember(onSkipButtonClicked) {
                { onSkipButtonClicked() }
            }

            TextButton(
                content = TextButtonContent,
                onClick = onButtonClicked,
                modifier = modifier

            )
        },
        content = {
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(bottom = it.calculateBottomPadding())
            ) {

                // fillMaxWidth fixes the width first, so fillMaxSize only changes the height: 60%
                // of the available height with Crop in normal posture, or the full height with Fit
                // otherwise.
                AppAsyncImage(
                    AssetsR.drawable.loginbg,
                    null,
                    modifier = Modifier.fillMaxWidth().fillMaxSize(if (isNormalPosture) 0.6f else 1f),
                    contentScale = if (isNormalPosture) ContentScale.Crop else ContentScale.Fit
                )

                // This panel is aligned to the bottom and covers the lower 50% of the height in
                // normal posture, or 60% otherwise. It overlaps the lower part of the image.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .fillMaxSize(if (isNormalPosture) 0.5f else 0.6f)
                ) {
                    // Fades the background image into the surface color behind the content.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(top = adaptiveDimension(isNormalPosture, 2131099963, 52.dp))
                            .background(
                                Brush.verticalGradient(
                                    colors = listOf(
                                        MaterialTheme.colorScheme.surface.copy(alpha = 0.2f),
                                        MaterialTheme.colorScheme.surface
                                    ),
                                    startY = adaptiveDimension(isNormalPosture, 2131099963, 52.dp).value,
                                    endY = adaptiveDimension(isNormalPosture, 2131099963, 52.dp).value * 3
                                )
                            )
                    ) {
                        // The top padding uses the same adaptiveDimension arguments as the panel's
                        // top padding and the gradient start, so the content begins where the fade
                        // begins. If that value is 52.dp, startY is 52f and endY is 156f.
                        content(
                            PaddingValues(
                                start = 0.dp,
                                top = adaptiveDimension(isNormalPosture, 2131099963, 52.dp),
                                end = 0.dp,
                                bottom = 0.dp
                            )
                        )
                    }
                }
            }
        }
    )

}
