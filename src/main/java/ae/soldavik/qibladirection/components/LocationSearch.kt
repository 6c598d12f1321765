/*
 * Draws a spacer and then a bordered, rounded row that holds a location icon and the formatted
 * address text. When isEnabled is false, the icon switches to a disabled drawable. The address
 * string is computed again only when showFull or locationModel changes. Every size and padding
 * comes from adaptiveDimension, keyed on the current fold posture.
 */
package ae.soldavik.qibladirection.components

import ae.soldavik.ui_model.user.device_preference.LocationAddressFormatter
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.image.AppAsyncImage
import border.getBorderStroke3

@Composable
fun LocationSearch(
    showFull: Boolean,
    locationModel: LocationModel,
    isEnabled: Boolean
) {
    // Posture is read once from the composition local and reused for every adaptiveDimension call
    // below.
    val normalPosture = LocalIsNormalPosture.current

    Spacer(modifier = Modifier.height(adaptiveDimension(normalPosture, 2131099963, 45.dp)))

    // Border and background share the medium shape, and clip comes last so the row's children are
    // clipped to that same shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = adaptiveDimension(normalPosture, 2131099719, 22.dp))
            .border(getBorderStroke3(), MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon drawable follows isEnabled, and the content description is a fixed string that
        // starts with a space.
        AppAsyncImage(
            if (isEnabled) R.drawable.location_direction else R.drawable.location_direction_disable,
            " Location",
            Modifier
                .padding(horizontal = adaptiveDimension(normalPosture, 2131099659, 15.dp))
                .padding(vertical = adaptiveDimension(normalPosture, 2131099683, 18.dp))
                .size(adaptiveDimension(normalPosture, 2131099719, 22.dp))
        )
        // Keyed on both inputs, so a new derived state is built only when either one changes, and
        // the formatter does not run again on unrelated recompositions.
        val address by remember(showFull, locationModel) {
            derivedStateOf { LocationAddressFormatter.getLocalizedAddress(showFull, locationModel) }
        }
        MediumBodyText(text = address)
    }
}
