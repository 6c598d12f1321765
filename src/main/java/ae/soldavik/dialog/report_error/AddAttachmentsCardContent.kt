/*
 * Lays out the attachment card's content as a single row, centred across the card's width: an icon
 * and a label, both tinted with the theme's primary colour, separated by a small gap. Each size is
 * obtained by passing isNormalPosture, a dimension resource and a fixed dp value to
 * adaptiveDimension.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Body of the report form's attachment card: a paper-clip icon and the "add attachments" label in
 * the primary colour, centred; the card itself opens the file picker.
 */
@Composable
internal fun ColumnScope.AddAttachmentsCardContent(isNormalPosture: Boolean) {
    // The row fills the card's width so that Arrangement.Center can centre the icon and label
    // pair; the padding sits inside that width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(adaptiveDimension(isNormalPosture, R.dimen.dp15, 15.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the label as the only text that accessibility services
        // read.
        Icon(
            imageVector = Icons.Filled.AttachFile,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        // This gap is the only space between the icon and the label.
        Spacer(Modifier.width(adaptiveDimension(isNormalPosture, R.dimen.dp7, 7.dp)))
        // It uses the same primary colour as the icon so the two read as one action.
        MediumBodyText(
            text = stringResource(R.string.add_attachments),
            color = MaterialTheme.colorScheme.primary
        )
    }
}
