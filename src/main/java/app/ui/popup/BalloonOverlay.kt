/*
 * Shows a balloon with a title, a message and a Done action, fading it in once a shared list of
 * reveal flags has its third entry set. On first composition a LaunchedEffect runs
 * staggeredRevealCoroutine, which sets each flag to true in index order after a growing delay;
 * only index 2 is read here. Tapping Done calls onDismiss, and nothing in this class sets the
 * flags back to false.
 */
package app.ui.popup

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallBodyText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The caller owns state; its list needs at least three entries, and the reveal replaces the whole
 * list on each step instead of changing it in place.
 */
class BalloonOverlay(
    private val state: MutableState<List<Boolean>>,
    private val title: String,
    private val message: String,
    private val onDismiss: () -> Unit
) {
    
    @Composable
    operator fun invoke(balloonScope: BoxScope) {
        // Reveal the items one after another
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the reveal runs once per entry into composition and is cancelled
            // if the balloon leaves it; delays add up, so index 2 turns true at 0 + 100 + 200 =
            // 300 ms.
            staggeredRevealCoroutine(state)
        }


        // Reading state.value here makes this recompose on each list replacement; a list shorter
        // than three entries throws at this index.
        AnimatedVisibility(
            visible = state.value[2],
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            Column {
                // Title
                MediumBodyText(
                    text = title,
                    modifier = Modifier.padding(
                        top = dimensionResource(2131100257),
                        start = dimensionResource(2131100257),
                        end = dimensionResource(2131099659)
                    ),
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Start
                )

                // Message
                SmallBodyText(
                    text = message,
                    modifier = Modifier.padding(
                        top = dimensionResource(2131099659),
                        start = dimensionResource(2131100257),
                        end = dimensionResource(2131099659)
                    ),
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Start
                )

                // The two padding calls stack, spacing the action row from the message above and
                // from the balloon edge below.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(2131099659))
                        .padding(bottom = dimensionResource(2131100013))
                ) {
                    // "Done" button that dismisses the balloon
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.End)
                            .clip(RoundedCornerShape(dimensionResource(2131099659)))
                            .background(
                                MaterialTheme.colorScheme.surface,
                                RoundedCornerShape(dimensionResource(2131099659))
                            )
                            .clickable { onDismiss() }
                    ) {
                        // The padding is inside the clipped, clickable row, so the whole padded
                        // pill takes taps, not just the text.
                        SmallBodyText(
                            text = stringResource(R.string.done),
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(2131099659),
                                vertical = dimensionResource(2131099891)
                            )
                        )
                    }
                }
            }

        }
    }
}
