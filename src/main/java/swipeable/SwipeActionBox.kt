package swipeable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import swipe.SwipeDirection

/**
 * A row that the user swipes away (in one of [directions], while [swipeEnabled]) to delete it.
 * A completed swipe calls [onDelete] and then slides the row back; the row disappears when the
 * caller's list drops the item. Behind the row, [background] is drawn on [backgroundColor] in
 * [shape]. A tap on the row calls [onClick].
 */
@Composable
fun SwipeActionBox(
    modifier: Modifier = Modifier,
    swipeEnabled: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    shape: Shape,
    directions: Set<SwipeDirection>,
    backgroundColor: Color,
    background: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit
) {
    val currentOnDelete by rememberUpdatedState(onDelete)
    val state = rememberSwipeToDismissBoxState()
    // Runs once each time a swipe settles off the row: delete, then bring the row back.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue != SwipeToDismissBoxValue.Settled) {
            currentOnDelete()
            state.reset()
        }
    }
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor, shape),
                horizontalArrangement = if (state.dismissDirection == SwipeToDismissBoxValue.StartToEnd) {
                    Arrangement.Start
                } else {
                    Arrangement.End
                },
                verticalAlignment = Alignment.CenterVertically,
                content = background
            )
        },
        modifier = modifier,
        enableDismissFromStartToEnd = swipeEnabled && SwipeDirection.StartToEnd in directions,
        enableDismissFromEndToStart = swipeEnabled && SwipeDirection.EndToStart in directions,
        gesturesEnabled = swipeEnabled
    ) {
        Box(modifier = Modifier.clickable(onClick = onClick)) {
            content()
        }
    }
}
