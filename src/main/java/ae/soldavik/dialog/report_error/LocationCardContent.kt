/*
 * Lays out the location card's content as a single row: a pin icon, a small gap, and the location
 * text. The padding and gap sizes come from adaptiveDimension with isNormalPosture.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Body of the report dialog's location card: a location pin and the reported location as
 * "city, country" (the parts that are set).
 */
@Composable
internal fun ColumnScope.LocationCardContent(isNormalPosture: Boolean, locationState: LocationModel) {
    // The row is left-aligned, with its children centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(adaptiveDimension(isNormalPosture, R.dimen.dp15, 15.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pin has no contentDescription, so only the text beside it is announced.
        Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
        Spacer(Modifier.width(adaptiveDimension(isNormalPosture, R.dimen.dp7, 7.dp)))
        // Only null parts are dropped. A null city with country "C" gives "C"; both null gives an
        // empty label; an empty city string is kept, giving ", C".
        MediumBodyText(
            text = listOfNotNull(locationState.city, locationState.country).joinToString(", ")
        )
    }
}
