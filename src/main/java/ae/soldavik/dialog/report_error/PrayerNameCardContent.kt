/*
 * Lays out the prayer card's content as a single row with the prayer's name at the start and a
 * down arrow pushed to the far end.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Body of the report dialog's prayer card: the prayer's name and a drop-down arrow, since a tap on
 * the card opens the prayer picker.
 */
@Composable
internal fun ColumnScope.PrayerNameCardContent(isNormalPosture: Boolean, prayer: String) {
    // The padding size comes from adaptiveDimension with isNormalPosture.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(adaptiveDimension(isNormalPosture, R.dimen.dp15, 15.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the name exactly as it is passed in.
        MediumBodyText(text = prayer)
        // This weighted spacer takes all the remaining width, which holds the arrow at the right
        // edge however long the name is.
        Spacer(Modifier.weight(1f))
        // The arrow is decorative, with no contentDescription.
        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}
