package ae.soldavik.design_system.dialog

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

// Label of the negative dialog button
internal fun NegativeButtonContent(
    negativeBtn: String,
    fontScaleState: Int
): @Composable RowScope.() -> Unit = {
    MediumBodyText(
        text = negativeBtn,
        color = MaterialTheme.colorScheme.onBackground,
        fontWeight = FontWeight.Medium,
        fontScalePercentage = fontScaleState
    )
}
