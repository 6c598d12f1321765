/*
 * Draws one segmented button per map type option, all bound to one shared mutable selection. A
 * click writes that option into selectedOption, and the button whose option equals the current
 * value shows as selected in primary colours. Outer buttons keep only their outer corners rounded.
 */
package ae.soldavik.mylocation.locate_on_map

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceSegmentedButtonRowScope.MapTypeButtonRowContent(selectedOption: MutableState<String>) {
    // The list order sets the button order. indexOf finds the first equal entry, so the shape
    // choices rely on the options being distinct.
    MapTypeOption.mapTypeOptions.forEach {
        // With three options, index 0 keeps rounded start corners, index 2 keeps rounded end
        // corners and index 1 is square. A single option keeps the full base shape.
        SegmentedButton(
            selected = selectedOption.value == it,
            onClick = { selectedOption.value = it },
            shape = if (MapTypeOption.mapTypeOptions.size == 1)
                SegmentedButtonDefaults.baseShape
            else if (MapTypeOption.mapTypeOptions.indexOf(it) == 0)
                SegmentedButtonDefaults.baseShape.copy(
                    topEnd = CornerSize(0.0.dp),
                    bottomEnd = CornerSize(0.0.dp)
                )
            else if (MapTypeOption.mapTypeOptions.indexOf(it) == MapTypeOption.mapTypeOptions.size - 1)
                SegmentedButtonDefaults.baseShape.copy(
                    topStart = CornerSize(0.0.dp),
                    bottomStart = CornerSize(0.0.dp)
                )
            else RectangleShape,
            colors = SegmentedButtonDefaults.colors(
                activeContainerColor = MaterialTheme.colorScheme.primary,
                activeContentColor = MaterialTheme.colorScheme.onPrimary,
            ),
            label = {
                MapTitleContent(it).invoke(currentComposer, 0)
            },
            enabled = true,
        )
    }
}
