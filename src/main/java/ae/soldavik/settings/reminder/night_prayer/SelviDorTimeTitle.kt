/*
 * Shows a time string as a small label that is always laid out left-to-right, even inside a
 * right-to-left layout.
 */
package ae.soldavik.settings.reminder.night_prayer

import ae.soldavik.design_system.components.text.SmallLabelText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

class SelviDorTimeTitle(
    private val selviDorTime: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Keeps the time text left-to-right regardless of the app language
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The string is shown exactly as given, with no formatting applied here.
            SmallLabelText(text = selviDorTime)
        }
    }
}
