@file:JvmName("SpotlightCardKt")

package spotlight

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallBodyText
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pseudoankit.coachmark.shape.Arrow

/**
 * The balloon of a coach-mark step (the tooltip of SpotLightState's steps): [title] over
 * [subtitle] on a rounded card, with [arrow] pointing at the highlighted view from the card's top
 * edge (Arrow.Top, balloon below the view) or bottom edge (Arrow.Bottom, balloon above it), at
 * the arrow's bias along that edge (0 = left, 1 = right). A tap on the balloon reports the step as
 * done through [onDone].
 */
@Composable
fun SpotlightCard(
    modifier: Modifier,
    arrow: Arrow,
    title: String,
    subtitle: String,
    onDone: () -> Unit,
) {
    val color = MaterialTheme.colorScheme.surface
    Column(modifier = modifier.clickable(onClick = onDone)) {
        if (arrow is Arrow.Top) {
            SpotlightArrow(arrow, color, pointsUp = true)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, MaterialTheme.shapes.medium)
                .padding(12.dp),
        ) {
            MediumBodyText(text = title, fontWeight = FontWeight.Bold)
            SmallBodyText(text = subtitle, modifier = Modifier.padding(top = 4.dp))
        }
        if (arrow is Arrow.Bottom) {
            SpotlightArrow(arrow, color, pointsUp = false)
        }
    }
}

/** The balloon's arrow: a triangle of the arrow's size, at its bias across the balloon's width. */
@Composable
private fun SpotlightArrow(arrow: Arrow, color: Color, pointsUp: Boolean) {
    Canvas(modifier = Modifier.fillMaxWidth().height(arrow.height)) {
        val arrowWidth = arrow.width.toPx()
        val centerX = (size.width - arrowWidth) * arrow.bias + arrowWidth / 2
        val tipY = if (pointsUp) 0f else size.height
        val baseY = if (pointsUp) size.height else 0f
        val path = Path().apply {
            moveTo(centerX - arrowWidth / 2, baseY)
            lineTo(centerX, tipY)
            lineTo(centerX + arrowWidth / 2, baseY)
            close()
        }
        drawPath(path, color)
    }
}
