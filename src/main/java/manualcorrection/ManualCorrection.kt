/*
 * Renders one adjustable row: the given text on the left and, on the right, a label formatted with
 * the number beside a plus/minus control. Taps never change the number here; they report an
 * IncrementOperation or DecrementOperation with the current number to onNumberUpdated, so the
 * caller holds the value and must pass the updated number back in.
 */
package manualcorrection

import ae.soldavik.design_system.components.layout.PlusMinusComponent
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import operation.DecrementOperation
import operation.IncrementOperation
import operation.AthkarOperation
import ae.soldavik.prayerqibla.R.string as Strings

@Composable
fun ManualCorrectionItem(
    isCompact: Boolean,
    modifier: Modifier = Modifier.padding(adaptiveDimension(isCompact, 2131100257, 5)),
    label: Int = Strings.minute,
    number: Int,
    text: String,
    onNumberUpdated: (operation: AthkarOperation, number: Int) -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth, so it can add padding but the row still
    // spans the full width.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text part takes 40% of the row, and SpaceBetween pushes the label and control to the
        // far end.
        Row(
            modifier = Modifier.fillMaxWidth(0.4f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumBodyText(
                text = text
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label resource is formatted with number as its argument, so any label passed in
            // must accept one format argument.
            SmallLabelText(
                text = stringResource(label, number),
                modifier = Modifier.padding(adaptiveDimension(isCompact, 2131099659, 10))
            )
            PlusMinusComponent(
                isExpand = isCompact,
                onIncrement = { onPlusClicked(onNumberUpdated, number) },
                onDecrement = { onMinusClicked(onNumberUpdated, number) },
                count = number
            )
        }
    }
}

private fun onPlusClicked(
    onNumberUpdated: (operation: AthkarOperation, number: Int) -> Unit,
    number: Int
) {
    onNumberUpdated(IncrementOperation, number)
}

private fun onMinusClicked(
    onNumberUpdated: (operation: AthkarOperation, number: Int) -> Unit,
    number: Int
) {
    onNumberUpdated(DecrementOperation, number)
}
