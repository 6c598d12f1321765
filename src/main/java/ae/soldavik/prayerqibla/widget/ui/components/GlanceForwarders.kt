@file:JvmName("GlanceForwarders")

package ae.soldavik.prayerqibla.widget.ui.components

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Java callers can't name Glance's functions that take Dp or alignment value classes, whose JVM
 * names carry a hyphen (`PaddingKt.padding-VpY3zN4`, `ColumnKt.Column-K4GKKTE`). These take the
 * plain values those calls pass.
 */
fun padding(modifier: GlanceModifier, horizontalDp: Float, verticalDp: Float): GlanceModifier =
    modifier.padding(horizontal = horizontalDp.dp, vertical = verticalDp.dp)

/**
 * Glance's Column with its alignments given as their raw values: vertical 0 Top,
 * 1 CenterVertically, 2 Bottom; horizontal 0 Start, 1 CenterHorizontally, 2 End.
 * From Java: `column(modifier, vertical, horizontal, content, composer, changed, defaults)`.
 */
@Composable
fun column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Int = 0,
    horizontalAlignment: Int = 0,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalAlignment = when (verticalAlignment) {
            1 -> Alignment.CenterVertically
            2 -> Alignment.Bottom
            else -> Alignment.Top
        },
        horizontalAlignment = when (horizontalAlignment) {
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> Alignment.Start
        },
        content = content,
    )
}
