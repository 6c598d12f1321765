package ae.soldavik.design_system.dialog

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

// Label of the positive dialog button
internal fun PositiveButtonContent(
    positiveBtn: String,
    fontScaleState: Int
): @Composable RowScope.() -> Unit = {
    MediumBodyText(
        text = positiveBtn,
        color = MaterialTheme.colorScheme.onBackground,
        fontWeight = FontWeight.Bold,
        fontScalePercentage = fontScaleState
    )
}
