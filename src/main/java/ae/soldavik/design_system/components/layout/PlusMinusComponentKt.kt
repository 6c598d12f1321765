/*
 * Draws a stepper row with a plus icon and a minus icon, each tappable, separated by a transparent
 * spacer. It keeps no count of its own: it reads count from the caller and, on a tap, starts a
 * haptic effect in a coroutine and passes count plus or minus one to onIncrement or onDecrement.
 * The caller must store that value and recompose with it. Every size goes through
 * adaptiveDimension with isExpand, so the dimensions change with that flag.
 */
@file:JvmName("PlusMinusComponentKt")

package ae.soldavik.design_system.components.layout

import ae.soldavik.design_system.R
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.launch

/**
 * The default modifier holds the whole pill look: width, rounded clip, themed background and
 * vertical padding. Passing any modifier replaces that chain, so a caller who wants the look must
 * rebuild it.
 */
@Composable
fun PlusMinusComponent(
    isExpand: Boolean,
    modifier: Modifier = Modifier
        .width(adaptiveDimension(isExpand, 2131100270, 97.dp))
        .clip(MaterialTheme.shapes.medium)
        .background(Color(ThemeColors.getPlus_minus_bg().toULong()), MaterialTheme.shapes.medium)
        .padding(vertical = adaptiveDimension(isExpand, 2131100013, 4.dp)),
    onIncrement: (Int) -> Unit, onDecrement: (Int) -> Unit, count: Int
) {
    // This scope is tied to the composition, so haptic jobs launched from it are cancelled when
    // the component leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        AppAsyncImage(
            R.drawable.increment, "", modifier = Modifier
                .size(adaptiveDimension(isExpand, 2131099683, 18.dp))
                .clickable(
                    interactionSource = NoRippleInteractionSource,
                    indication = LocalIndication.current
                ) {
                    // Launching lets the click handler go on without waiting, so the callback
                    // below runs at once, not after the feedback.
                    coroutineScope.launch {
                        HapticFeedbackEffect(
                            haptic,
                            HapticFeedbackType.LongPress,
                            HapticFeedbackType.LongPress
                        )
                    }
                    // The callback gets a proposed value, not updated state. With count 3, two
                    // taps before recomposition both send 4.
                    onIncrement(count + 1)
                }
        )
        // Transparent, so it only adds space between the two icons. Vertical: a horizontal one fills
        // the row's width and leaves the minus none.
        VerticalDivider(
            modifier = Modifier
                .height(adaptiveDimension(isExpand, 2131099781, 30.dp))
                .padding(vertical = adaptiveDimension(isExpand, 2131100013, 4.dp)),
            thickness = 0.5.dp,
            color = Color.Transparent
        )
        AppAsyncImage(
            R.drawable.decrement, "", modifier = Modifier
                .size(adaptiveDimension(isExpand, 2131099683, 18.dp))
                .clickable(
                    interactionSource = NoRippleInteractionSource,
                    indication = LocalIndication.current
                ) {
                    coroutineScope.launch {
                        // This uses TextHandleMove, while the plus icon uses LongPress.
                        HapticFeedbackEffect(
                            haptic,
                            HapticFeedbackType.TextHandleMove,
                            HapticFeedbackType.TextHandleMove
                        )
                    }

                    // No floor is applied here, so count 0 sends -1; any clamping belongs to the
                    // caller.
                    onDecrement(count - 1)
                }
        )
    }
}
